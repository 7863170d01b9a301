// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Asks for runtime permissions and reports granted, refused, or refused for good. */
public final class PermissionUtil {
    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    private PermissionUtil() {
    }

    public static void accessCorseLocation(RequestPermission requestPermission, RxPermissions rxPermissions,
                                           RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Permissions already granted are not asked again; with none left to ask it succeeds at once. */
    private static void requestPermission(final RequestPermission requestPermission, RxPermissions rxPermissions,
                                          RxErrorHandler errorHandler, String... permissions) {
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needRequest.add(permission);
            }
        }
        if (needRequest.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.requestEach(needRequest.toArray(new String[0]))
                .buffer(needRequest.size())
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(List<Permission> results) {
                        List<String> failure = new ArrayList<>();
                        List<String> askNeverAgain = new ArrayList<>();
                        for (Permission p : results) {
                            if (!p.granted) {
                                if (p.shouldShowRequestPermissionRationale) {
                                    failure.add(p.name);
                                } else {
                                    askNeverAgain.add(p.name);
                                }
                            }
                        }
                        if (!failure.isEmpty()) {
                            requestPermission.onRequestPermissionFailure(failure);
                        }
                        if (!askNeverAgain.isEmpty()) {
                            requestPermission.onRequestPermissionFailureWithAskNeverAgain(askNeverAgain);
                        }
                        if (failure.isEmpty() && askNeverAgain.isEmpty()) {
                            requestPermission.onRequestPermissionSuccess();
                        }
                    }
                });
    }
}

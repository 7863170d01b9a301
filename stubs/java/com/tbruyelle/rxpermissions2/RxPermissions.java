// Stand-in for the RxPermissions library (not served by any registry): only the members this app calls, written from its callers.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Answers permission requests from the current grant state of the host (what
 * {@link ContextCompat#checkSelfPermission} reports); no system dialog is shown.
 */
public class RxPermissions {
    private final FragmentActivity mActivity;
    private final Fragment mFragment;

    public RxPermissions(FragmentActivity activity) {
        this.mActivity = activity;
        this.mFragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.mActivity = null;
        this.mFragment = fragment;
    }

    private Activity activity() {
        return mActivity != null ? mActivity : mFragment.getActivity();
    }

    private Context context() {
        return mActivity != null ? mActivity : mFragment.getContext();
    }

    public boolean isGranted(String permission) {
        Context context = context();
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits one value: true when every given permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Emits one {@link Permission} per given permission, in order. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            List<Permission> list = new ArrayList<>();
            Activity activity = activity();
            for (String permission : permissions) {
                boolean granted = isGranted(permission);
                boolean rationale = !granted && activity != null
                        && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                list.add(new Permission(permission, granted, rationale));
            }
            return Observable.fromIterable(list);
        });
    }
}

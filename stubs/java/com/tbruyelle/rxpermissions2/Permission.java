// Stand-in for the RxPermissions library (not served by any registry): only the members this app calls, written from its callers.
package com.tbruyelle.rxpermissions2;

/**
 * The outcome for one permission of a {@code requestEach} call.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}

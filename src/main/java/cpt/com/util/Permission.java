package cpt.com.util;

/**
 * Called by BaseActivity.requestRunTimePermission once every requested permission is granted.
 */
public interface Permission {
    void onGranted();
}

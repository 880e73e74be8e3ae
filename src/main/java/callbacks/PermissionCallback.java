/*
 * Single-method callback told on the main thread whether a permission request was granted.
 */
package callbacks;

import androidx.annotation.MainThread;

public interface PermissionCallback {
    @MainThread
    void onPermissionResult(boolean granted);
}

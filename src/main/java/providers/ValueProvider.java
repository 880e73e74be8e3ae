/*
 * Returns a non-null PermissionRequest each time invoke() is called.
 */
package providers;

import org.jetbrains.annotations.NotNull;

import app.permission2.PermissionRequest;

public interface ValueProvider {
    @NotNull
    PermissionRequest invoke();
}

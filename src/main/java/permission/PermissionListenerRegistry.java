/*
 * Keeps one static list of permission callbacks. The getter returns that same list, so any change
 * made through it changes the shared registry.
 */
package permission;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import callbacks.PermissionCallback;

public final class PermissionListenerRegistry {
    @NotNull
    public static final PermissionListenerRegistry INSTANCE = new PermissionListenerRegistry();

    @NotNull
    public static final ArrayList permissionListeners = new ArrayList();

    @NotNull
    public final List<PermissionCallback> getPermissionListeners() {
        return permissionListeners;
    }
}

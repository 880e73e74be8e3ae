package app.permission;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * A stream of permission request results, matched by requestCode.
 */
public interface PermissionEventSource {
   @NotNull
   Flow<PermissionEvent> getPermissionEvents();
}

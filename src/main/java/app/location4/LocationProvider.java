package app.location4;

import in.porter.kmputils.commons.entities.PorterLatLong;

import app.permission.PermissionDialogParamsWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Takes permission dialog parameters and a double, and delivers the location through the
 * continuation.
 */
public interface LocationProvider {
    @Nullable
    Object getLocation_JR5F0z0(@NotNull PermissionDialogParamsWrapper permissionDialogParamsWrapper, double d2, @NotNull Continuation<? super PorterLatLong> continuation);
}

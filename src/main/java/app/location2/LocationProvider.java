/*
 * Declares one asynchronous location lookup. Given permission dialog parameters and a duration, it
 * returns a ComputationSingle that yields a Location.
 */
package app.location2;

import android.location.Location;

import org.jetbrains.annotations.NotNull;
import org.joda.time.Duration;

import app.permission.PermissionDialogParamsWrapper;

import app.rx.callable.ComputationSingle;

public interface LocationProvider {

	@NotNull
	ComputationSingle<Location> getLocation(@NotNull PermissionDialogParamsWrapper permissionDialogParamsWrapper, @NotNull Duration duration);
}

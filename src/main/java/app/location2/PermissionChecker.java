/*
 * Declares two Completable checks, one for permission and one for settings.
 */
package app.location2;

import org.jetbrains.annotations.NotNull;

public interface PermissionChecker {

	@NotNull
	io.reactivex.Completable checkPermission();

	@NotNull
	io.reactivex.Completable checkSettings();
}

/*
 * Receiver for two navigation requests: a deeplink string to handle and a back press.
 */
package caltavan;

import org.jetbrains.annotations.NotNull;

public interface CaltaVanNavigationListener {
	void handleDeeplink(@NotNull String deeplink);

	void onBackPress();
}

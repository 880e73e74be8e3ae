/*
 * Receives deeplink strings and back taps from a rewards web view.
 */
package app.rewards.webview;

import org.jetbrains.annotations.NotNull;

public interface RewardsWebViewListener {
    void handleDeeplink(@NotNull String deeplink);

    void onBackTap();
}

/*
 * Holds the web view screen's display settings as a value-compared data class, plus string keys
 * naming the screen's bound values.
 */
package app.webview3

import nudge6.NudgeWebConfig

data class WebViewVM(
    val title: String,
    val url: String,
    val showHeader: Boolean,
    val nudgeJsInterface: NudgeWebConfig,
    val showRewardsSplash: Boolean,
    val shouldRetryUrl: Boolean,
) {
    /** Names of the web view screen's bound values. */
    companion object {
        const val WEB_VIEW_TITLE = "web_view_title"
        const val WEB_VIEW_URL = "web_view_url"
        const val WEB_VIEW_SHOW_HEADER = "web_view_show_header"
        const val WEB_VIEW_SHOW_RECREATE_SPLASH_FOR_REWARDS = "web_view_show_recreate_splash_for_rewards"
        /**
         * This key and WEB_VIEW_PARAMS have no matching property in the class.
         */
        const val WEB_VIEW_URL_CHANGE_LISTENER = "web_view_url_change_listener"
        const val WEB_VIEW_SHOULD_RETRY_URL = "web_view_should_retry_url"
        const val WEB_VIEW_PARAMS = "web_view_params"
    }
}

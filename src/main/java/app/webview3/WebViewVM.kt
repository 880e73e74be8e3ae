package app.webview3

import nudge6.NudgeWebConfig

/**
 * As a data class, equality and copy() cover all six fields, nudgeJsInterface included.
 */
data class WebViewVM(
    val title: String,
    val url: String,
    val showHeader: Boolean,
    val nudgeJsInterface: NudgeWebConfig,
    val showRewardsSplash: Boolean,
    val shouldRetryUrl: Boolean,
)

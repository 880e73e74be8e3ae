/*
 * Immutable view data: title, url, header flag and nudge config.
 */
package webview2

import nudge6.NudgeWebConfig

data class PorterWebViewVM(
  val title: String?,
  val url: String,
  val hideHeader: Boolean,
  val nudgeJsInterface: NudgeWebConfig
)

/*
 * Holds the rewards web view's inputs: only url is required, the flags default to false and
 * customerUUID to null.
 */
package app.rewards.webview

data class PorterRewardsWebViewParams( val url: String,
                                  val hideHeader: Boolean = false,
                                  val pfeCustomer: Boolean = false,
                                  val customerUUID: String? = null)

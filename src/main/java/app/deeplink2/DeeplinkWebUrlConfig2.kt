/*
 * Holds the URL pattern strings for deep-link web URLs.
 */
package app.deeplink2

data class DeeplinkWebUrlConfig2(
  val validUrlPatterns: List<String>
)

/*
 * Groups a flag for whether pinning may be enabled with its list of host and key pins.
 */
package app.network.http

data class SSLPinningConfigs(
  val canEnableSSLPinning: Boolean,
  val pins: List<SSLPin>,
)

/*
 * Plain value that pairs a host string with a public key string and compares by value.
 */
package app.network.http

data class SSLPin(
  val host: String,
  val publicKey: String,
)

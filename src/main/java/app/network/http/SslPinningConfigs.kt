package app.network.http

/** One certificate pin: the hosts it covers (a pattern such as "**.example") and the pin. */
data class SslPin(val pattern: String, val pin: String)

/** Whether the HTTP clients pin certificates, and the pins they check. */
data class SslPinningConfigs(val isEnabled: Boolean, val sslPins: List<SslPin>)

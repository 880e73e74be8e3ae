package app.push2

/**
 * A push token and the push service that issued it, handed to each token listener.
 */
data class PushToken(val pushToken: String, val service: PushProvider)

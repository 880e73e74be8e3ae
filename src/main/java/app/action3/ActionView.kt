/*
 * Wraps a URI string in one of four sealed variants. Each data class overrides uri, so equality
 * compares both variant and uri.
 */
package app.action3

sealed class ActionView(uri: String) {
    abstract val uri: String
    data class GeoLocation(override val uri: String) : ActionView(uri)
    data class Deeplink(override val uri: String) : ActionView(uri)
    data class ActionViewWithoutData(override val uri: String) : ActionView(uri)
    data class InvalidDeeplink(override val uri: String) : ActionView(uri)
}

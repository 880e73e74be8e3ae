/*
 * Declares deep-link handling, whose params default to an empty map, and an onLoggedInDetached
 * hook.
 */
package app.tracking5

interface DeepLinkHandler {
    fun onLoggedInDetached()
    fun handleDeepLink(deeplinkUrl: String, params: Map<String, String> = emptyMap())
}

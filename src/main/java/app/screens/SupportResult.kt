/*
 * Outcome of a support request: a number to call or a page URL.
 */
package app.screens

sealed class SupportResult {
    data class CallSupport(val number: String) : SupportResult()
    data class LoadSupportPage(val supportUrl: String) : SupportResult()
}

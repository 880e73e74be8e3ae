/*
 * Declares the user-feedback operations a screen provides: loaders, a delayed full-screen loader
 * with text, toasts, messages and keyboard visibility.
 */
package app.ui.controls

interface UiController {
    fun showLoader()
    fun dismissLoader()
    fun showFullScreenLoader(delayMillis: Long, title: String, message: String)
    fun dismissFullScreenLoader()
    /**
     * The result of the block is returned as the call's result.
     */
    suspend fun <T> withLoader(message: String = "", block: suspend () -> T): T
    fun showToast(message: String, duration: Duration2 = Duration2.Short)
    fun showMessage(message: String)
    fun hideKeyboard()
    fun showKeyboard()
}

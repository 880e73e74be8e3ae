/*
 * Holds the splash screen's only display value; message is null when no loading text is shown.
 */
package app.splash3

data class SplashVM(
    val message: String?,
)

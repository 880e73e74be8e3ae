package app.failure

/**
 * The background theme of the unserviceable error screen.
 */
enum class ThemeColor {
    BLUE,
}

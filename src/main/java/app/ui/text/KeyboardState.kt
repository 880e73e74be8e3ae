package app.ui.text

/**
 * Whether the soft keyboard is showing over a view.
 */
enum class KeyboardState {
    OPEN,
    CLOSED,
}

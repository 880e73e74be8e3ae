package app.ui3

import androidx.compose.ui.text.style.TextAlign

/**
 * How an info strip aligns its text.
 */
enum class ImageSource(val value: TextAlign) {
    CENTER(TextAlign.Center),
}

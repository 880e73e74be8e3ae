package textspan

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.spans.getSpanCoordinates
import app.ui.colors.parse
import `in`.porter.kmputils.commons.ui.colors.Color

/**
 * Colours the first occurrence of spanText in this text.
 */
fun SpannableStringBuilder.setColorSpan(spanText: String, color: Color) {
    val (start, end) = getSpanCoordinates(toString(), spanText)
    setSpan(ForegroundColorSpan(color.parse()), start, end, 0)
}

package spans

import android.graphics.Typeface
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.ui.colors.parse
import `in`.porter.kmputils.commons.ui.colors.Color

/**
 * Styles the first occurrence of a part of a text; a part that is null, empty or not in the text
 * leaves it unchanged.
 */
object SpanUtils {
    @JvmStatic
    fun setBoldSpan(text: Spannable, span: String?): Spannable = text.setBoldSpan(span)

    @JvmStatic
    fun setColorSpan(text: Spannable, span: String?, color: Color): Spannable =
        text.setColorSpan(span, color)
}

fun Spannable.setBoldSpan(span: String?): Spannable = applySpan(span) { StyleSpan(Typeface.BOLD) }

fun Spannable.setColorSpan(span: String?, color: Color): Spannable = applySpan(span) { ForegroundColorSpan(color.parse()) }

private fun Spannable.applySpan(span: String?, style: () -> Any): Spannable {
    if (span.isNullOrEmpty()) return this
    val start = toString().indexOf(span)
    if (start >= 0) setSpan(style(), start, start + span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

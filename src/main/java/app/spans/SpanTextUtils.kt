/*
 * Helpers that colour the first occurrence of a substring in spannable text and parse HTML into
 * styled text.
 */
package app.spans

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Only the first match is used. With no match, start is -1, so a three-character spanText gives
 * (-1, 2).
 */
fun getSpanCoordinates(text: String, spanText: String): Pair<Int, Int> {
    val start = text.indexOf(spanText)
    val end = start + spanText.length
    return Pair(start, end)
}

fun SpannableStringBuilder.setForegroundSpan(
    context: Context,
    @ColorRes color: Int,
    text: String,
    spanText: String
) {
    val (start, end) = getSpanCoordinates(text, spanText)
    // The offsets are computed from text, so text must match this builder's content for the colour
    // to land on the right characters.
    setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, color)),
        start,
        end,
        0
    )
}

/**
 * FROM_HTML_MODE_COMPACT separates block elements with single line breaks.
 */
fun String.toSpannedText(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)

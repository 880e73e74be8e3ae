/*
 * Helpers for styled text: HTML parsing in legacy mode, and an absolute pixel size on part of a
 * builder.
 */
package app.ui.text

import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

fun String.asHtmlText(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}

fun SpannableStringBuilder.setTextSizeSpan(spanText: String, textSize: Int) {
    // Only the first occurrence is sized, and spanText must be present, because an index of -1
    // makes setSpan throw.
    val startIndex = this.toString().indexOf(spanText)
    this.setSpan(
        AbsoluteSizeSpan(textSize), startIndex,
        startIndex + spanText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

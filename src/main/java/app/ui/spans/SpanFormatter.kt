/*
 * Builds a SpannableStringBuilder over the input text and styles the span text within it with the
 * color of the ColorType and, if asked, with bold.
 */
package app.ui.spans

import android.text.SpannableStringBuilder
import spans.SpanUtils
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.ColorType

object SpanFormatter {
    /**
     * With no span given, the whole input is styled.
     */
    operator fun invoke(
        input: String,
        span: String = input,
        colorType: ColorType = ColorType.Default,
        bold: Boolean = false
    ): SpannableStringBuilder {
        val color = colorType.getColor()
        val spannableStringBuilder = SpannableStringBuilder(input)
        if (bold) {
            SpanUtils.setBoldSpan(spannableStringBuilder, span)
        }
        SpanUtils.setColorSpan(spannableStringBuilder, span, color)
        return spannableStringBuilder
    }
}

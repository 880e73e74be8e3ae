/*
 * Base for clickable spans that draw their text in the paint's link colour with no underline.
 */
package app.spans

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class ClickableLinkSpan : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}

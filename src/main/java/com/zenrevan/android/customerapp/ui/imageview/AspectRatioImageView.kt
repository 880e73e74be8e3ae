package com.zenrevan.android.customerapp.ui.imageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.resources.StyleableResourceIds

/**
 * An image view that can keep its size at a fixed ratio. With ari_aspect 0 the measured width is
 * kept and the height becomes width * ari_ratio; with ari_aspect 1 the height is kept and the width
 * becomes height * ari_ratio. Without a positive ari_ratio it measures as a plain image view.
 */
class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val aspect: Int
    private val ratio: Float

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableResourceIds.AspectRatioImageView, defStyleAttr, 0)
        aspect = typedArray.getInt(StyleableResourceIds.AspectRatioImageView_ari_aspect, ASPECT_WIDTH)
        ratio = typedArray.getFloat(StyleableResourceIds.AspectRatioImageView_ari_ratio, 0f)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (ratio <= 0f) return
        if (aspect == ASPECT_HEIGHT) {
            setMeasuredDimension((measuredHeight * ratio).toInt(), measuredHeight)
        } else {
            setMeasuredDimension(measuredWidth, (measuredWidth * ratio).toInt())
        }
    }

    private companion object {
        const val ASPECT_WIDTH = 0
        const val ASPECT_HEIGHT = 1
    }
}

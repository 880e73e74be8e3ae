package com.zenrevan.android.customerapp.ui.imageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.resources.StyleableResourceIds

/**
 * Image view that sizes one side from the other: with ari_aspect width (the default) the height is
 * the measured width times ari_ratio, with height the width is the measured height times the ratio.
 */
class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val aspect: Int
    private val ratio: Float

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableResourceIds.AspectRatioImageView)
        aspect = typedArray.getInt(StyleableResourceIds.AspectRatioImageView_ari_aspect, ASPECT_WIDTH)
        ratio = typedArray.getFloat(StyleableResourceIds.AspectRatioImageView_ari_ratio, DEFAULT_RATIO)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspect == ASPECT_HEIGHT) {
            setMeasuredDimension((measuredHeight * ratio).toInt(), measuredHeight)
        } else {
            setMeasuredDimension(measuredWidth, (measuredWidth * ratio).toInt())
        }
    }

    companion object {
        const val ASPECT_WIDTH = 0
        const val ASPECT_HEIGHT = 1
        const val DEFAULT_RATIO = 1f
    }
}

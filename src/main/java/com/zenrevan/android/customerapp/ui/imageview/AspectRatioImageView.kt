package com.zenrevan.android.customerapp.ui.imageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.resources.StyleableResourceIds

/**
 * An image view whose one side follows the other: with ari_aspect WIDTH the height is the measured
 * width times ari_ratio, with HEIGHT the width is the measured height times ari_ratio. A ratio of 0
 * (the default) keeps the measured size.
 */
class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var aspect: Int = WIDTH
    var ratio: Float = 0f

    init {
        val attributes = context.obtainStyledAttributes(attrs, StyleableResourceIds.AspectRatioImageView)
        aspect = attributes.getInt(StyleableResourceIds.AspectRatioImageView_ari_aspect, WIDTH)
        ratio = attributes.getFloat(StyleableResourceIds.AspectRatioImageView_ari_ratio, 0f)
        attributes.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (ratio <= 0f) return
        when (aspect) {
            HEIGHT -> setMeasuredDimension((measuredHeight * ratio).toInt(), measuredHeight)
            else -> setMeasuredDimension(measuredWidth, (measuredWidth * ratio).toInt())
        }
    }

    companion object {
        const val WIDTH = 0
        const val HEIGHT = 1
    }
}

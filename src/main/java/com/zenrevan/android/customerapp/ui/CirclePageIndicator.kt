package com.zenrevan.android.customerapp.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import app.resources.StyleableResourceIds

/**
 * One circle per page of a ViewPager2, the current page's filled. The pager's page events reach
 * it through the owner's page change callback (onPageScrolled, onPageSelected,
 * onPageScrollStateChanged); setViewPager only gives it the page count.
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {

    private var pager: ViewPager2? = null
    private var currentPage = 0
    private var snapPage = 0
    private var pageOffset = 0f
    private var scrollState = ViewPager2.SCROLL_STATE_IDLE

    private val orientation: Int
    private val centered: Boolean
    // With snap the filled circle moves only when a page is selected, not while scrolling.
    private val snap: Boolean
    private val radius: Float
    private val pagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    init {
        val density = resources.displayMetrics.density
        val attributes = context.obtainStyledAttributes(attrs, StyleableResourceIds.CirclePageIndicator, defStyle, 0)
        orientation = attributes.getInt(StyleableResourceIds.CirclePageIndicator_android_orientation, LinearLayout.HORIZONTAL)
        centered = attributes.getBoolean(StyleableResourceIds.CirclePageIndicator_centered, true)
        snap = attributes.getBoolean(StyleableResourceIds.CirclePageIndicator_snap, false)
        radius = attributes.getDimension(StyleableResourceIds.CirclePageIndicator_radius, 3f * density)
        pagePaint.color = attributes.getColor(StyleableResourceIds.CirclePageIndicator_pageColor, Color.TRANSPARENT)
        fillPaint.color = attributes.getColor(StyleableResourceIds.CirclePageIndicator_fillColor, Color.DKGRAY)
        strokePaint.color = attributes.getColor(StyleableResourceIds.CirclePageIndicator_strokeColor, Color.LTGRAY)
        strokePaint.strokeWidth = attributes.getDimension(StyleableResourceIds.CirclePageIndicator_strokeWidth, density)
        attributes.getDrawable(StyleableResourceIds.CirclePageIndicator_android_background)?.let { background = it }
        attributes.recycle()
    }

    fun setViewPager(viewPager: ViewPager2) {
        pager = viewPager
        currentPage = viewPager.currentItem
        snapPage = currentPage
        invalidate()
    }

    fun onPageScrollStateChanged(state: Int) {
        scrollState = state
    }

    fun onPageScrolled(position: Int, positionOffset: Float) {
        currentPage = position
        pageOffset = positionOffset
        invalidate()
    }

    fun onPageSelected(position: Int) {
        // While the pager is idle a selection comes from code, so it is drawn at once.
        if (snap || scrollState == ViewPager2.SCROLL_STATE_IDLE) {
            currentPage = position
            snapPage = position
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pager?.adapter?.itemCount ?: return
        if (count == 0) return
        val horizontal = orientation == LinearLayout.HORIZONTAL
        val length = if (horizontal) width else height
        val startPadding = if (horizontal) paddingLeft else paddingTop
        val endPadding = if (horizontal) paddingRight else paddingBottom
        val crossPadding = if (horizontal) paddingTop else paddingLeft
        val step = radius * 3
        var start = startPadding + radius
        if (centered) start += ((length - startPadding - endPadding) - count * step) / 2f + radius / 2f
        val cross = crossPadding + radius
        for (i in 0 until count) {
            val along = start + i * step
            val x = if (horizontal) along else cross
            val y = if (horizontal) cross else along
            if (pagePaint.alpha > 0) canvas.drawCircle(x, y, radius, pagePaint)
            if (radius != strokePaint.strokeWidth / 2) canvas.drawCircle(x, y, radius - strokePaint.strokeWidth / 2, strokePaint)
        }
        val filled = start + (if (snap) snapPage.toFloat() else currentPage + pageOffset) * step
        canvas.drawCircle(if (horizontal) filled else cross, if (horizontal) cross else filled, radius, fillPaint)
    }
}

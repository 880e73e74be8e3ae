package tooltip2

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A pop-up window pointing at an anchor view: a text (or a layout) on the side of the anchor that
 * the gravity names, with an optional arrow towards the anchor. A tap on it reports a click and
 * closes it; closing it any other way reports a dismissal.
 */
class PopUp private constructor(private val builder: PopUpBuilder) {

    interface PopUpActionListener {
        fun onPopUpClicked()

        fun onPopUpDismissed()
    }

    private val context = builder.context
    private val anchorView = requireNotNull(builder.anchorView)
    private var actionListener: PopUpActionListener? = null
    private var animator: ObjectAnimator? = null
    private var clicked = false
    private val margin = context.resources.getDimensionPixelSize(DimenResources.simpletooltip_margin)

    private val contentLayout = LinearLayout(context).apply {
        orientation = if (builder.gravity == Gravity.START || builder.gravity == Gravity.END) {
            LinearLayout.HORIZONTAL
        } else {
            LinearLayout.VERTICAL
        }
        gravity = Gravity.CENTER
    }

    private val popupWindow = PopupWindow(
        contentLayout,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        // Touch-through: the window takes no focus and outside touches reach the screen below
        // (they still close the pop-up); otherwise it is focused and takes them.
        isFocusable = !builder.isTouchThrough
        isOutsideTouchable = true
        setBackgroundDrawable(null)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Follows the anchor while its list scrolls.
            if (popupWindow.isShowing) {
                val (x, y) = position()
                popupWindow.update(x, y, -1, -1)
            }
        }
    }

    init {
        val content = if (builder.contentResId != 0) {
            LayoutInflater.from(context).inflate(builder.contentResId, contentLayout, false)
        } else {
            TextView(context).apply {
                text = builder.text
                setTextColor(ContextCompat.getColor(context, ColorResources.simpletooltip_text))
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(DimenResources.simpletooltip_text_size)
                )
                val padding = context.resources.getDimensionPixelSize(DimenResources.simpletooltip_padding)
                setPadding(padding, padding, padding, padding)
                setBackgroundColor(ContextCompat.getColor(context, ColorResources.simpletooltip_background))
            }
        }
        content.setOnClickListener {
            actionListener?.onPopUpClicked()
            clicked = true
            dismiss()
        }

        val arrow = if (builder.showArrow) {
            val arrowColor = ContextCompat.getColor(context, ColorResources.simpletooltip_arrow)
            ImageView(context).apply {
                setImageDrawable(TriangleArrowDrawable(arrowColor, arrowColor, arrowDirection()))
                layoutParams = LinearLayout.LayoutParams(
                    context.resources.getDimensionPixelSize(DimenResources.simpletooltip_arrow_width),
                    context.resources.getDimensionPixelSize(DimenResources.simpletooltip_arrow_height)
                )
            }
        } else {
            null
        }

        // The arrow sits on the side that faces the anchor.
        if (arrow != null && (builder.gravity == Gravity.BOTTOM || builder.gravity == Gravity.END)) {
            contentLayout.addView(arrow)
        }
        contentLayout.addView(content)
        if (arrow != null && (builder.gravity == Gravity.TOP || builder.gravity == Gravity.START)) {
            contentLayout.addView(arrow)
        }

        popupWindow.setOnDismissListener {
            animator?.cancel()
            builder.recyclerView?.removeOnScrollListener(scrollListener)
            if (!clicked) actionListener?.onPopUpDismissed()
            clicked = false
        }
    }

    /**
     * The arrow's direction as TriangleArrowDrawable takes it: 0 left, 1 up, 2 right, 3 down.
     */
    private fun arrowDirection(): Int = when (builder.gravity) {
        Gravity.TOP -> 3
        Gravity.START -> 2
        Gravity.END -> 0
        else -> 1
    }

    /**
     * Screen position of the pop-up's top left corner, next to the anchor on the gravity's side.
     */
    private fun position(): Pair<Int, Int> {
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val width = contentLayout.measuredWidth
        val height = contentLayout.measuredHeight
        val centerX = location[0] + anchorView.width / 2 - width / 2
        val centerY = location[1] + anchorView.height / 2 - height / 2
        val (x, y) = when (builder.gravity) {
            Gravity.TOP -> centerX to location[1] - height - margin
            Gravity.START -> location[0] - width - margin to centerY
            Gravity.END -> location[0] + anchorView.width + margin to centerY
            else -> centerX to location[1] + anchorView.height + margin
        }
        return x to y + builder.yOffset
    }

    fun setPopUpActionListener(listener: PopUpActionListener?) {
        actionListener = listener
    }

    fun show() {
        contentLayout.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val (x, y) = position()
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
        builder.recyclerView?.addOnScrollListener(scrollListener)
        if (builder.animated) {
            // Moves to and fro along the side it points from.
            val padding = context.resources.getDimension(DimenResources.simpletooltip_animation_padding)
            val property = if (builder.gravity == Gravity.START || builder.gravity == Gravity.END) {
                View.TRANSLATION_X
            } else {
                View.TRANSLATION_Y
            }
            animator = ObjectAnimator.ofFloat(contentLayout, property, -padding / 2, padding / 2).apply {
                duration = context.resources.getInteger(IntegerResources.simpletooltip_animation_duration).toLong()
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        }
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    class PopUpBuilder(internal val context: Context) {
        internal var anchorView: View? = null
        internal var text: CharSequence = ""
        internal var contentResId: Int = 0
        internal var gravity: Int = Gravity.BOTTOM
        internal var animated: Boolean = false
        internal var showArrow: Boolean = true
        internal var isTouchThrough: Boolean = false
        internal var yOffset: Int = 0
        internal var recyclerView: RecyclerView? = null

        fun anchorView(v: View): PopUpBuilder = apply { anchorView = v }

        fun text(text: CharSequence): PopUpBuilder = apply { this.text = text }

        /**
         * A layout to show instead of the text.
         */
        fun contentView(resId: Int): PopUpBuilder = apply { contentResId = resId }

        fun gravity(gravity: Int): PopUpBuilder = apply { this.gravity = gravity }

        fun animated(animated: Boolean): PopUpBuilder = apply { this.animated = animated }

        fun showArrow(showArrow: Boolean): PopUpBuilder = apply { this.showArrow = showArrow }

        fun ignoreOverlay(isTouchThrough: Boolean): PopUpBuilder = apply { this.isTouchThrough = isTouchThrough }

        fun yOffSetPopUp(offset: Int): PopUpBuilder = apply { yOffset = offset }

        fun recyclerViewContainingAnchorView(recyclerView: RecyclerView): PopUpBuilder =
            apply { this.recyclerView = recyclerView }

        fun build(): PopUp = PopUp(this)
    }
}

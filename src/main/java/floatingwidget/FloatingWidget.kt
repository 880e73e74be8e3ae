/*
 * Shows a draggable button in a panel window above an activity, plus a bottom "drag here" target
 * that can remove it. attach adds both windows and installs a touch listener. A press records the
 * start point, and a 600 ms hold reveals the target. A move drags the button or pins it on the
 * target, and a release detaches, emits a click, or clamps the button vertically and hands it to
 * SnapLeftTimer or SnapRightTimer. The touch code and those timers share screenSize, the drag
 * origin and the button's own LayoutParams object. attach must run before any method that reads
 * the lateinit views.
 */
package floatingwidget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import app.ui.res.IdResources
import app.ui.res.LayoutResources
import app.ui.res.newMutableSharedFlow
import kotlin.Unit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.math.abs
import kotlin.math.ceil

@SuppressLint("ClickableViewAccessibility")
class FloatingWidget(
    private val context: Context
) {
    /**
     * Public so the snap timers can call updateViewLayout on floatingView themselves.
     */
    lateinit var windowManager: WindowManager
    lateinit var floatingView: View
    private lateinit var removeFloatingView: View
    private lateinit var removeImageView: ImageView
    private lateinit var floatingImageView: ImageView
    private lateinit var activity: Activity

    /**
     * Refreshed by updateScreenSize in attach and onConfigurationChanged, then read by the touch
     * code and both snap timers as the drag and clamp bounds.
     */
    val screenSize = Point()

    /**
     * Drag origin captured on ACTION_DOWN; MOVE and UP place the button at the initial params plus
     * the total raw delta, not a per-event step.
     */
    private var touchDownRawX = 0
    private var touchDownRawY = 0
    private var initialParamX = 0
    private var initialParamY = 0

    /**
     * Guards attach against adding the windows twice, and makes detach, onConfigurationChanged and
     * updateFloatingViewIcon no-ops before attach.
     */
    private var attached = false

    private val clickEvents = newMutableSharedFlow<Unit>()
    private val clickFlow = clickEvents.asSharedFlow()

    val clickStream: Flow<Unit>
        get() = clickFlow

    /**
     * Converts 25 dp to pixels, rounding up; at density 2.75 that is ceil(68.75) = 69 px.
     */
    private fun getMarginPx(): Int {
        val scale = context.resources.displayMetrics.density
        return ceil(25 * scale).toInt()
    }

    // 长按时将移除区域居中显示在屏幕底部
    private fun onFloatingWidgetLongClick() {
        // Positions the remove window horizontally centred and one margin above the bottom; e.g.
        // screen 1080x1920, view 1080x200, margin 69 gives x = 0, y = 1651.
        val params = removeFloatingView.layoutParams as WindowManager.LayoutParams
        val x = (screenSize.x - removeFloatingView.width) / 2
        val y = screenSize.y - (getMarginPx() + removeFloatingView.height)
        params.x = x
        params.y = y
        windowManager.updateViewLayout(removeFloatingView, params)
    }

    fun attach(activity: Activity, dragHereMessage: String) {
        // A second attach while attached is ignored, keeping the first activity and views.
        if (attached) return
        this.activity = activity

        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Screen size must be known before any touch, because the drag bounds read it.
        updateScreenSize()

        // 绑定悬浮按钮
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        floatingView = inflater.inflate(LayoutResources.floating_view, null)
        floatingImageView = floatingView.findViewById<View>(IdResources.ivFloatingView) as ImageView

        // 设置悬浮按钮参数
        fun floatingViewParam() = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        val floatingParams = floatingViewParam().also {
            // TYPE_APPLICATION_PANEL windows need the parent activity window's token, so the
            // activity's decor view must already be attached to its window.
            it.token = activity.window.decorView.windowToken
            it.gravity = Gravity.TOP or Gravity.START
            it.x = 0
            // Starts at the top-left corner, 100 px down.
            it.y = 100
        }

        windowManager.addView(floatingView, floatingParams)
        // Set right after the button window exists, so a failure adding the remove window still
        // leaves detach able to run.
        attached = true

        // 隐藏/删除FLoatingView
        removeFloatingView = inflater.inflate(LayoutResources.remove_floating_view, null)

        fun removeViewParam() = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        val removeParams = removeViewParam().also {
            it.token = activity.window.decorView.windowToken
            it.gravity = Gravity.TOP or Gravity.START
            // Hidden until a long press, so the target window takes no space at first and is not
            // visible.
            removeFloatingView.visibility = View.GONE
        }

        removeImageView = removeFloatingView.findViewById<View>(IdResources.remove_img) as ImageView
        val tvDragToHideHint = removeFloatingView.findViewById<View>(IdResources.tvDragToHideHint) as TextView
        tvDragToHideHint.text = dragHereMessage

        // Added after the button window, and no x/y are set here; onFloatingWidgetLongClick
        // positions it when it first appears.
        windowManager.addView(removeFloatingView, removeParams)

        // 触摸事件绑定
        TouchBinder().invoke()
    }

    /**
     * The anonymous listener below holds per-gesture state (dragging, hover flag, saved target
     * size) that survives between events of one touch.
     */
    private inner class TouchBinder {
        @SuppressLint("ClickableViewAccessibility")
        operator fun invoke() {
            floatingImageView.setOnTouchListener(object : View.OnTouchListener {

                private var hoveringOverRemove = false
                private var initialHeight = 0
                private var initialWidth = 0
                private var downTime = 0L
                private var dragging = false
                // Main-looper handler, so the long-press task runs on the UI thread that owns the
                // windows.
                private val handler = Handler(Looper.getMainLooper())
                // Fires 600 ms after a press unless UP or CANCEL removes it first; it enables
                // hover detection in MOVE and shows the target.
                private val longPressTask = Runnable {
                    dragging = true
                    removeFloatingView.visibility = View.VISIBLE
                    onFloatingWidgetLongClick()
                }

                override fun onTouch(view: View, event: MotionEvent): Boolean {
                    val layoutParams = floatingView.layoutParams as WindowManager.LayoutParams
                    val rawX = event.rawX.toInt()
                    val rawY = event.rawY.toInt()

                    return when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            downTime = System.currentTimeMillis()
                            // This is cancelled on UP or CANCEL, not on MOVE. So any drag that
                            // lasts 600 ms also shows the target.
                            handler.postDelayed(longPressTask, 600)
                            // Saves the target icon's declared size so UP, CANCEL and leaving the
                            // zone can restore it after MOVE enlarges it.
                            initialWidth = removeImageView.layoutParams.width
                            initialHeight = removeImageView.layoutParams.height

                            touchDownRawX = rawX
                            touchDownRawY = rawY
                            initialParamX = layoutParams.x
                            initialParamY = layoutParams.y

                            true
                        }

                        MotionEvent.ACTION_UP -> {
                            dragging = false
                            removeFloatingView.visibility = View.GONE
                            removeImageView.layoutParams.height = initialHeight
                            removeImageView.layoutParams.width = initialWidth
                            // Cancels a pending long press, so a short tap never reveals the
                            // target.
                            handler.removeCallbacks(longPressTask)

                            // Dropping while over the target removes both windows and ends the
                            // gesture without a click or snap.
                            if (hoveringOverRemove) {
                                detach()
                                hoveringOverRemove = false
                                return false
                            }

                            // Net movement since the press; e.g. 3 px right, 2 px down within 150
                            // ms counts as a click, while 6 px or 250 ms does not. A click still
                            // falls through to the clamp and snap below.
                            val deltaX = rawX - touchDownRawX
                            val deltaY = rawY - touchDownRawY

                            // 点击识别
                            val isClick = abs(deltaX) < 5 &&
                                    abs(deltaY) < 5 &&
                                    (System.currentTimeMillis() - downTime) < 200
                            if (isClick) {
                                // tryEmit does not suspend, so it can be called here inside the
                                // touch callback.
                                clickEvents.tryEmit(Unit)
                            }

                            // 边缘吸附
                            var targetY = initialParamY + deltaY
                            // Clamps y between 0 and the screen height less the view and margin;
                            // e.g. screen 1920, view 150, margin 69 caps y at 1701.
                            val margin = getMarginPx()
                            if (targetY < 0) {
                                targetY = 0
                            } else if (targetY + floatingView.height + margin > screenSize.y) {
                                targetY = screenSize.y - (floatingView.height + margin)
                            }
                            // Only stored here; the snap timer's updateViewLayout calls apply it
                            // along with the new x.
                            layoutParams.y = targetY

                            // 停止按住隐藏按钮/删除悬浮按钮
                            hoveringOverRemove = false

                            // 吸附至边缘
                            snapToEdge(rawX)

                            true
                        }

                        MotionEvent.ACTION_MOVE -> {
                            val deltaX = rawX - touchDownRawX
                            val deltaY = rawY - touchDownRawY

                            // 拖动时判断是否进入移除区域
                            if (dragging) {
                                // Hit zone is 1.5 times the icon size around the bottom centre;
                                // e.g. width 1080, height 1920, icon 100x100 gives x 390 to 690
                                // and y from 1770 down.
                                val screenMiddle = screenSize.x / 2
                                val removeLeft = screenMiddle - (initialWidth * 1.5).toInt()
                                val removeRight = screenMiddle + (initialWidth * 1.5).toInt()
                                val removeTop = screenSize.y - (initialHeight * 1.5).toInt()

                                if (removeLeft <= rawX && rawX <= removeRight &&
                                    rawY >= removeTop
                                ) {
                                    hoveringOverRemove = true

                                    val removeX = ((screenSize.x - initialWidth * 1.5) / 2).toInt()
                                    val removeY = (screenSize.y - (initialHeight * 1.5 + getMarginPx())).toInt()

                                    // The size check makes the enlarge-and-move run once per entry
                                    // into the zone, not on every move event.
                                    if (removeImageView.layoutParams.height == initialHeight) {
                                        removeImageView.layoutParams.height = (initialHeight * 1.5).toInt()
                                        removeImageView.layoutParams.width = (initialWidth * 1.5).toInt()

                                        val params = removeFloatingView.layoutParams as WindowManager.LayoutParams
                                        params.x = removeX
                                        params.y = removeY

                                        windowManager.updateViewLayout(removeFloatingView, params)
                                    }

                                    // Centres the button over the target window by offsetting it
                                    // by half the size difference; e.g. widths 300 and 100 add 100
                                    // to x.
                                    val removeViewWidth = removeFloatingView.width
                                    val floatingViewWidth = floatingView.width
                                    val diff = abs(removeViewWidth - floatingViewWidth)

                                    val widthCenter = diff / 2

                                    val removeViewHeight = removeFloatingView.height
                                    val floatingViewHeight = floatingView.height
                                    val diffHeight = abs(removeViewHeight - floatingViewHeight)

                                    val heightCenter = diffHeight / 2
                                    layoutParams.x = removeX + widthCenter
                                    layoutParams.y = removeY + heightCenter

                                    windowManager.updateViewLayout(floatingView, layoutParams)

                                    // Exiting here skips the free-drag update below, so the button
                                    // stays pinned on the target while the finger is in the zone.
                                    return false
                                } else {
                                    // Leaving the zone clears the hover flag and restores the icon
                                    // size, so a later UP snaps instead of detaching.
                                    hoveringOverRemove = false
                                    removeImageView.layoutParams.height = initialHeight
                                    removeImageView.layoutParams.width = initialWidth
                                }
                            }

                            // 更新 FloatingView 位置
                            layoutParams.x = initialParamX + deltaX
                            // The window is repositioned on every MOVE before the long press too,
                            // so dragging works without waiting 600 ms.
                            layoutParams.y = initialParamY + deltaY
                            windowManager.updateViewLayout(floatingView, layoutParams)
                            true
                        }

                        // Resets the same state as UP but neither detaches, clicks nor snaps.
                        MotionEvent.ACTION_CANCEL -> {
                            dragging = false
                            hoveringOverRemove = false
                            removeFloatingView.visibility = View.GONE
                            removeImageView.layoutParams.height = initialHeight
                            removeImageView.layoutParams.width = initialWidth
                            handler.removeCallbacks(longPressTask)
                            true
                        }

                        else -> false
                    }
                }
            })
        }
    }

    private fun snapToEdge(rawX: Int) {
        // Picks the nearer side by the release point; on a 1080 px screen, rawX 540 snaps left and
        // 541 snaps right.
        if (rawX <= screenSize.x / 2) {
            SnapLeftTimer(this@FloatingWidget, rawX).start()
        } else {
            SnapRightTimer(this@FloatingWidget, rawX).start()
        }
    }

    private fun updateScreenSize() {
        // Reads the default display's current size, which swaps width and height after a rotation.
        val width = windowManager.defaultDisplay.width
        val height = windowManager.defaultDisplay.height
        screenSize.set(width, height)
    }

    /**
     * 移除悬浮窗
     * */
    fun detach() {
        // Removes both windows; a second call returns early instead of removing views that are no
        // longer added.
        if (!attached) return
        windowManager.removeView(floatingView)
        windowManager.removeView(removeFloatingView)
        attached = false
    }

    /**
     * 屏幕旋转时更新悬浮位置
     * */
    fun onConfigurationChanged(newConfig: Configuration) {
        if (!attached) return

        updateScreenSize()
        val screenSize = screenSize
        val layoutParams = floatingView.layoutParams as WindowManager.LayoutParams

        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // Same bottom clamp as on release, using the new, shorter landscape height.
                if (layoutParams.y + floatingView.height + getMarginPx() > screenSize.y) {
                    layoutParams.y = screenSize.y - (floatingView.height + getMarginPx())
                    windowManager.updateViewLayout(floatingView, layoutParams)
                }

                if (layoutParams.x != 0 && layoutParams.x < screenSize.x) {
                    // Passing the full screen width makes snapToEdge take the right-hand branch.
                    snapToEdge(screenSize.x)
                }
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                if (layoutParams.x > screenSize.x) {
                    // Passing screenSize.x selects SnapRightTimer, which finishes with the
                    // button's right edge at the new screen width.
                    snapToEdge(screenSize.x)
                }
            }
        }
    }

    fun updateFloatingViewIcon(drawable: Drawable?) {
        // Ignored before attach, since floatingImageView is only set there.
        if (attached) floatingImageView.setImageDrawable(drawable)
    }
}

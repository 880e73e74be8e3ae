/*
 * Android view helpers for three needs: turning scroll, click and layout callbacks into Flows or
 * Rx streams, animating views (highlight fade, slide, text size, translation), and small setters
 * for text, visibility and sizes. The callback-to-Flow helpers register one listener that pushes
 * into a MutableSharedFlow with a single buffer slot, which drops newer events while full, so
 * emitting never blocks the UI thread. The layout helpers build Rx sources subscribed on the main
 * thread, where tree observer listeners are added, then bridge them to coroutines. Animation
 * helpers either start their animator themselves or hand it back for the caller to start.
 */
package app.ui.text

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.view.animation.PathInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import app.logger2.logger
import app.insets.IndexedFlowClickListener
import app.insets.clicks
import app.resources.Visibility
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util.time.viewClicksThrottle
import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.google.android.material.textfield.TextInputLayout

import io.reactivex.Observable
import io.reactivex.Single

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

/**
 * Each scroll change pushes Unit into a shared flow with no replay and one buffer slot; while that
 * slot is full further events are dropped, and with no collector they are lost. Setting the
 * listener replaces any earlier scroll listener on this view.
 */
public fun ScrollView.scrollStream(): Flow<Unit> {
    val emitter = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    try {
        setOnScrollChangeListener { _, _, _, _, _ -> emitter.tryEmit(Unit) }
    } catch (e: Exception) {
        // If registering the listener throws, the error is recorded and logged and an empty flow
        // is returned, so collectors simply complete.
        FirebaseCrashlytics.getInstance().recordException(e)
        this.logger().error(message = { "Exception in scrollStream $e" }, tag = "ScrollView")
        return emptyFlow()
    }
    return emitter
}

 /**
  * Scrolls to and highlights the same view.
  */
 fun ScrollView.scrollToViewAndHighlight(targetView: View, highlightColorResourceID: Int, normalColorResourceID: Int) {
    scrollToViewAndHighlight(targetView, targetView, highlightColorResourceID, normalColorResourceID)
}

 fun View.setVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

 fun EditText.updateText(text: String?) {
    // Identical text is skipped so text watchers don't fire and the cursor stays where it is.
    if (getText().toString() == text) return
    val selection = selectionEnd
    // The cursor keeps its old offset, clamped to the new length: a cursor at 8 with new text
    // "abc" lands at 3, and null text gives 0.
    val min = Math.min(selection, text?.length ?: 0)
    setText(text)
    setSelection(min)
}

 fun ScrollView.scrollToViewAndHighlight(scrollTargetView: View, highLightTargetView: View, highlightColorResourceID: Int, normalColorResourceID: Int) {
    // Posted so it runs after pending layout, when the target's position is settled; the scroll is
    // vertical only, and the fade can run on a different view than the scroll target.
    post {
        // The target's top in this scroll view's coordinates, however deep it is nested.
        val rect = Rect()
        offsetDescendantRectToMyCoords(scrollTargetView, rect)
        smoothScrollTo(0, rect.top)
        val animatorSet = AnimatorSet()
        playHighlightColorAnimation(this, highlightColorResourceID, normalColorResourceID, highLightTargetView, animatorSet)
        animatorSet.start()
    }
}

public fun View.setVisibility(viewVisibility: Visibility) {
    visibility = when (viewVisibility) {
        Visibility.VISIBLE -> View.VISIBLE
        Visibility.INVISIBLE -> View.INVISIBLE
        Visibility.GONE -> View.GONE
    }
}

 /**
  * Null leaves the current text untouched.
  */
 fun TextView.updateText(text: String?) {
    if (text != null) {
        this@updateText.setText(text)
    }
}

 /**
  * Same buffering and failure handling as the ScrollView version, using NestedScrollView's own
  * listener type.
  */
 fun NestedScrollView.scrollStream(): Flow<Unit> {
    val emitter = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    try {
        setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int -> emitter.tryEmit(Unit) }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        this.logger().error(message = { "Exception in scrollStream $e" }, tag = "NestedScrollView")
        return emptyFlow()
    }
    return emitter
}

 /**
  * Fades the target from the highlight color to the normal color, decelerating; both color
  * arguments are resource IDs resolved through the scroll view's context. The set is only
  * configured here and the caller starts it.
  */
 fun playHighlightColorAnimation(
    view:ScrollView,
   highlightColor: Int,
   normalColor: Int,
    targetView: View,
    animatorSet: AnimatorSet
) {
    val colorAnim = ValueAnimator.ofArgb(
        ContextCompat.getColor(view.context, highlightColor),
        ContextCompat.getColor(view.context, normalColor)
    )
    colorAnim.addUpdateListener { animation ->
        val color = animation.animatedValue as Int
        // A CardView gets the color as its card background, other views as a plain background.
        if (targetView is CardView) targetView.setCardBackgroundColor(color) else targetView.setBackgroundColor(color)
    }
    // A duration set on the AnimatorSet applies to its child animators too, so the fade lasts one
    // second.
    animatorSet.duration = 1000
    animatorSet.interpolator = DecelerateInterpolator()
    animatorSet.play(colorAnim)
}

 fun View.adjustVehicleCarouselWidth(context: Context) {
    // The width is context.screenWidth() divided by 3.5, truncated: 1080 gives 308. Only the
    // layout params field changes; no requestLayout is made here.
    val width = (context.screenWidth() / 3.5).toInt()
    layoutParams.width = width
}

/**
 * The values go to TextView.setTextSize(float), which reads them as sp. The animator starts at
 * once and is returned so the caller can cancel it or add listeners.
 */
public fun TextView.animateTextSize(fromSize: Float, toSize: Float, duration: Long): Animator {
    val animator = ObjectAnimator.ofFloat(this, "textSize", fromSize, toSize).apply {
        this.duration = duration
    }
    animator.start()
    return animator
}

 fun View.animateViewSlide(show: Boolean, duration: Long, onStart: (() -> Unit)? = null, onEnd: (() -> Unit)? = null) {

    // Only an end value is given, so the slide starts from the current translation. Hiding moves
    // the view down by its height as read now; a view not yet laid out has height 0 and does not
    // move.
    val animator = ObjectAnimator.ofFloat(this, "translationY", if (show) 0f else this.height.toFloat()).apply {
        this.duration = duration
    }

    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            onStart?.invoke()
        }

        override fun onAnimationEnd(animation: Animator) {
            onEnd?.invoke()
        }
    })
    animator.start()
}

/**
 * Merges throttled clicks from each view the group references, found from the root view; an id
 * with no view there throws at !!. A group with no ids gives a flow that completes at once.
 */
public fun Group.clicks(): Flow<Unit> {
    val referencedIds = this.referencedIds
    val flows = referencedIds.map { id ->
        val view = rootView.findViewById<View>(id)!!
        view.clicks().viewClicksThrottle()
    }
    return  flows.merge()
}

public fun TextInputLayout.endIconClicks(): Flow<Unit> {
    val emitter = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    // Replaces any end icon click listener already set; clicks reach the shared flow with the same
    // one-slot, drop-newest buffering.
    this.setEndIconOnClickListener(IndexedFlowClickListener(emitter, 1))
    return emitter
}

/**
 * Returns 0 until the view has a size. Otherwise the result is the smallest of the requested
 * padding, half the smaller side minus 4, and the smaller side minus 50, floored at 0.
 */
public fun View.getSafePaddingForMap(targetPadding: Int): Int {
    if (this.width <= 0 || this.height <= 0) {
        return 0
    }

    // Clamp the requested padding to fit inside the smaller side of the view.
    val minDim = Math.min(this.width, this.height)

    val buffer = 4

    val maxAllowedPadding = (minDim / 2) - buffer

    val safetyMargin = 50
    val absoluteSafeLimit = minDim - safetyMargin

    // Example: a 300 by 200 view asking for 120 gives min(120, 96, 150) = 96; a 40-pixel smaller
    // side gives a limit of -10, so the result is 0.
    val safePadding = Math.min(targetPadding, maxAllowedPadding)
    val finalPadding = Math.min(safePadding, absoluteSafeLimit)
    return Math.max(0, finalPadding)
}

 fun View.getVerticalTranslationAnimator(
    startY: Float,
    endY: Float,
    interpolator: PathInterpolator,
    duration: Long,
    delay: Long
): ObjectAnimator {
    // Built but not started; the caller starts it, for instance inside an AnimatorSet.
    return ObjectAnimator.ofFloat(this, "translationY", startY, endY).apply {
        setInterpolator(interpolator)
        setDuration(duration)
        setStartDelay(delay)
    }
}

public suspend fun View.getViewWhenDrawn(): View {
    // Suspends until the next global layout pass after this call.
    return layoutDrawn().await()
}

 /**
  * An INVISIBLE view keeps its height because it still takes space; only GONE counts as 0.
  */
 fun View.heightOrZero(): Int = if (visibility == View.GONE) 0 else height


 /**
  * Heights from each layout callback, without zeros or consecutive repeats: 0, 120, 120, 240 gives
  * 120, 240.
  */
 fun View.heightStream(): Flow<Int> {
    val pair = layoutDrawnObservable()
        .map { it.height }

    val observable = pair.filter { it != 0 }

    return observable.distinctUntilChanged()
        .asFlow()
}

 fun View.layoutDrawn(): Single<View> {
    val view = this
    // The listener is added only on subscription, so this waits for the next layout pass rather
    // than one already done; if no layout pass comes, the Single never completes.
    return Single.create<View> { emitter -> view.viewTreeObserver.addOnGlobalLayoutListener(LayoutDrawnListener(view, emitter)) }
        .subscribeOn(AndroidSchedulers.mainThread())
}

 fun View.layoutDrawnObservable(): Observable<View> {
    val view = this
    val listenerRef: Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener?> = Ref.ObjectRef()

    // Each item is replaced by the view itself, so subscribers receive the view whatever the
    // emitter sends.
    val observable = Observable.create(
        LayoutEmitter(view, listenerRef, false)
    )
        .map { view }
        .subscribeOn(AndroidSchedulers.mainThread())

    return observable
}

public fun View.preDrawnHeight(): Flow<Int> {
    // Consecutive equal heights are dropped.
    return preDrawnObservable()
        .distinctUntilChanged()
        .asFlow()
}

 fun View.preDrawnObservable(): Observable<Int> {
    val view = this
    val listenerRef: Ref.ObjectRef<ViewTreeObserver.OnPreDrawListener?> = Ref.ObjectRef()

    // Items from the emitter built with the true flag are cast to Int; a non-Int item would throw
    // ClassCastException.
    val observable = Observable.create(
        LayoutEmitter(
            view,
            listenerRef,
            true
        )
    )
        .map { it as Int }
        .subscribeOn(
            AndroidSchedulers.mainThread()
        )

    return observable
}

public fun NestedScrollView.scrollToBottom() {
    if (childCount <= 0) {
        return
    }
    val lastChild: View = getChildAt(childCount - 1)
    // Requires the last child's layout params to be FrameLayout.LayoutParams, or the cast throws.
    val totalHeight = lastChild.bottom + (lastChild.layoutParams as FrameLayout.LayoutParams).bottomMargin + paddingBottom

    // Distance from the visible bottom to the content bottom: child bottom 2000 + margin 16 +
    // padding 24 = 2040, minus height 800 at scrollY 500, gives 740.
    val scrollDistance = (totalHeight - (height + scrollY))
    smoothScrollBy(0, scrollDistance)
}

 fun TextView.setMultiline(maxLines: Int) {
    // The limit is set after setSingleLine(false) so the single-line change cannot overwrite it.
    setSingleLine(false)
    setMaxLines(maxLines)
}

 fun TextView.setTextWithVisibility(text: String?) {
    // Null hides the view with GONE but leaves the old text in place; any non-null text, even
    // empty, is shown.
    if (text != null) {
        setText(text)
        setVisibility(true)
    } else {
        setVisibility(false)
    }
}

 fun View.toBitMap(): Bitmap {
    val view = this
    // Measuring with UNSPECIFIED lets the view take its wanted size, not its laid-out one; it is
    // then laid out at the origin and drawn into a bitmap of that size. This changes the view's
    // own layout, and a measured size of 0 makes createBitmap throw.
    view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    val bitmap =
        Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight())
    view.draw(canvas)
    return bitmap
}

 fun EditText.updateTextV2(text: String?) {
    // Unlike updateText, this always resets the text and puts the cursor at the end: "hello"
    // leaves it at 5.
    val length = text?.length ?: 0
    setText(text)
    setSelection(length)
}

 /**
  * Same mapping as setVisibility(Boolean).
  */
 fun View.visibility(show:Boolean) {
    if (show) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

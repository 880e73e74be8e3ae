/*
 * View helpers that turn clicks into flows, set margins or padding per side, and show or hide
 * views. A side left null or defaulted keeps its current value.
 */
package app.insets

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.action2.ActionWithAttributes
import app.action2.InteractionType
import app.util.time.viewClicksThrottle
import app.ui.res.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow

fun View.clicks(): Flow<Unit> {
    val flow = newMutableSharedFlow<Unit>()
    // The listener is installed in a later main-thread message, so clicks before it runs are
    // missed, and it replaces any click listener already set.
    Handler(Looper.getMainLooper()).post { setOnClickListener { flow.tryEmit(Unit) } }
    return flow.asSharedFlow()
}

fun View.clicksWithAttributes(): ActionWithAttributes<Unit> {
    val flow = newMutableSharedFlow<Unit>()
    Handler(Looper.getMainLooper()).post {
        setOnClickListener { flow.tryEmit(Unit) }
    }
    val flowWithAttr = ActionWithAttributes(
        flow.asSharedFlow().viewClicksThrottle(),
        InteractionType.CLICKABLE,
    )
    return flowWithAttr
}

fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // Views whose layout params carry no margins are left unchanged.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin,
    )
    params.marginStart = left ?: params.leftMargin
    params.marginEnd = right ?: params.marginEnd
    // Reassigning the params makes the view request a new layout.
    layoutParams = params
}

fun TextView.setTextWithVisibility(text: String?) {
    // Null hides the view with GONE and leaves the old text in place; an empty string is still
    // shown.
    if (text == null) {
        visibility(false)
    } else {
        this.text = text
        visibility(true)
    }
}

// Parameters are ordered left, right, top, bottom.
fun View.updatePadding(
    left: Int = paddingLeft,
    right: Int = paddingRight,
    top: Int = paddingTop,
    bottom: Int = paddingBottom,
) {
    setPadding(left, top, right, bottom)
}

fun View.visibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

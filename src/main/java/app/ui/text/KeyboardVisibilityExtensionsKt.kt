package app.ui.text

import android.view.View
import android.view.ViewTreeObserver
import app.keyboard.KeyboardLayoutListener
import app.ui.res.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

fun View.keyboardVisibilityStream(): Flow<KeyboardState> {
    val stream = newMutableSharedFlow<KeyboardState>()
    var listener: ViewTreeObserver.OnGlobalLayoutListener? = null
    // Held in a var so the detach handler can drop the reference after unregistering.
    listener = KeyboardLayoutListener(this, stream)
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit

        override fun onViewDetachedFromWindow(v: View) {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
            listener = null
        }
    })
    // Layout passes fire repeatedly, so only actual visibility changes are emitted.
    return stream.distinctUntilChanged()
}

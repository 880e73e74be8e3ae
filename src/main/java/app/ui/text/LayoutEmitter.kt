package app.ui.text

import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import kotlin.jvm.internal.Ref

/**
 * Registers a pre-draw or global-layout listener depending on pre. It stores that listener in
 * value, which is shared with the detach listener.
 */
class LayoutEmitter<T>(
    private val view: View,
    private val value: Ref.ObjectRef<T?>,
    private val pre: Boolean
) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        if (pre) {
            val listener = PreDrawListener(emitter, view)
            // The cast is unchecked under erasure, so a T that does not match the listener type
            // only fails where value.element is read.
            val castListener = listener as T
            value.element = castListener
            view.viewTreeObserver.addOnPreDrawListener(listener)

            val detachListener = PreDrawDetachListener<T>(view, value)
            view.addOnAttachStateChangeListener(detachListener)
        } else {
            val listener = GlobalLayoutListener(emitter)
            val castListener = listener as T
            value.element = castListener
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)

            val detachListener = ViewDetachListener<T>(view, value)
            view.addOnAttachStateChangeListener(detachListener)
        }
    }
}

/*
 * Adapts view tree callbacks into an RxJava Observable source. Each subscription registers one of
 * two listeners, chosen by pre: a pre-draw listener that emits the view's height, or a global
 * layout listener that emits Unit. The new listener is stored in the shared Ref, so the
 * attach-state listener built from that Ref can reach it. Cancelling the subscription unregisters
 * both listeners.
 */
package app.ui.text

import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import kotlin.jvm.internal.Ref

class LayoutEmitter<T>(
    private val view: View,
    private val value: Ref.ObjectRef<T?>,
    private val pre: Boolean
) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        if (pre) {
            // Each pass before drawing emits the view's height and lets the drawing go on.
            val listener = ViewTreeObserver.OnPreDrawListener { emitter.onNext(view.height); true }
            // The unchecked cast holds only if T is the listener type that matches pre, because
            // the same Ref is read again below as that listener type.
            val castListener = listener as T
            value.element = castListener
            view.viewTreeObserver.addOnPreDrawListener(listener)

            val detachListener = PreDrawDetachListener(view, value as Ref.ObjectRef<ViewTreeObserver.OnPreDrawListener?>)
            view.addOnAttachStateChangeListener(detachListener)
            emitter.setCancellable {
                view.viewTreeObserver.removeOnPreDrawListener(listener)
                view.removeOnAttachStateChangeListener(detachListener)
            }
        } else {
            // Each layout pass emits; the caller maps it to what it needs.
            val listener = ViewTreeObserver.OnGlobalLayoutListener { emitter.onNext(Unit) }
            val castListener = listener as T
            value.element = castListener
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)

            val detachListener = ViewDetachListener(view, value as Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener?>)
            view.addOnAttachStateChangeListener(detachListener)
            emitter.setCancellable {
                view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                view.removeOnAttachStateChangeListener(detachListener)
            }
        }
    }
}

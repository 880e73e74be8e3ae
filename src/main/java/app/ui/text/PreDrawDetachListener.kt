/*
 * When the view detaches from its window, removes the pre-draw listener held in the shared ref and
 * clears the ref; attaching does nothing.
 */
package app.ui.text

import android.view.View
import android.view.ViewTreeObserver

import kotlin.jvm.internal.Ref

class PreDrawDetachListener(
    val view: View,
    val listenerRef: Ref.ObjectRef<ViewTreeObserver.OnPreDrawListener?>
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) = Unit

    override fun onViewDetachedFromWindow(v: View) {
        view.viewTreeObserver.removeOnPreDrawListener(listenerRef.element)
        listenerRef.element = null
    }
}

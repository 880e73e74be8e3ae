/*
 * When the view detaches from its window, removes the global-layout listener held in the shared
 * ref and clears the ref; attaching does nothing.
 */
package app.ui.text

import android.view.View
import android.view.ViewTreeObserver

import kotlin.jvm.internal.Ref

class ViewDetachListener(
    val view: View,
    val listenerRef: Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener?>
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) = Unit

    override fun onViewDetachedFromWindow(v: View) {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listenerRef.element)
        listenerRef.element = null
    }
}

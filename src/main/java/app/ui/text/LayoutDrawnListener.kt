/*
 * One-shot global-layout listener: on the first layout pass it unregisters itself, then completes
 * the Single with its view.
 */
package app.ui.text

import android.view.View
import android.view.ViewTreeObserver

import io.reactivex.SingleEmitter

class LayoutDrawnListener(
    val view: View,
    val emitter: SingleEmitter<View>
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        emitter.onSuccess(view)
    }
}

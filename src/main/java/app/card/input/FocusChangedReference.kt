/*
 * Wraps an InputComponentViewModel receiver as a one-argument Boolean function whose invoke passes
 * the focus flag on to onFocusChanged.
 */
package app.card.input

import kotlin.jvm.internal.FunctionReferenceImpl

class FocusChangedReference(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, InputComponentViewModel::class.java, "onFocusChanged", "onFocusChanged\$card_release(Z)V", 0
), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        (receiver as InputComponentViewModel).onFocusChanged(p1)
    }
}

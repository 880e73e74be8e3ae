/*
 * Wraps an InputComponentViewModel receiver as a one-argument String function whose invoke passes
 * the entered text on to onInputTextChanged.
 */
package app.card.input

import kotlin.jvm.internal.FunctionReferenceImpl

class InputTextChangedReference(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, InputComponentViewModel::class.java, "onInputTextChanged", "onInputTextChanged\$card_release(Ljava/lang/String;)V", 0
), Function1<String, Unit> {
    override fun invoke(p1: String) {
        (receiver as InputComponentViewModel).onInputTextChanged(p1)
    }
}

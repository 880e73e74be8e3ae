/*
 * Flow collector that switches the owning input component to the "MODE_CUSTOM_MESSAGE" input mode
 * each time the flow emits.
 */
package app.chat.input;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class InputModeCollector<T> implements FlowCollector {
    public final SendbirdMessageInputComponent inputView;

    public InputModeCollector(SendbirdMessageInputComponent inputView) {
        this.inputView = inputView;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // The untyped emit casts its arguments and forwards them. It fails with ClassCastException
        // if the value is not Unit.
        return emit((Unit) obj, (Continuation<? super Unit>) continuation);
    }

    public final Object emit(Unit unit, Continuation<? super Unit> continuation) {
        this.inputView.requestInputMode("MODE_CUSTOM_MESSAGE");
        return Unit.INSTANCE;
    }
}

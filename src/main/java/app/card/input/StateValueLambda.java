/*
 * Zero-argument callback over one MutableState whose action is fixed at construction by variant.
 */
package app.card.input;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class StateValueLambda implements Function0 {
    public final int variant;
    /**
     * Holds a Boolean for variant 0 and a TextFieldValue for every other variant. Variant 0 writes
     * without checking the old value, so a wrong state type fails only when the other variants
     * read it.
     */
    public final MutableState state;

    public StateValueLambda(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    // Variant 0 sets the state to true; the others return the length of the entered text.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    Boolean value = Boolean.TRUE;
                    this.state.setValue(value);
                    return Unit.INSTANCE;
                }
            case 1:
                // The length is boxed and returned as Object; text "4111" gives 4 and an empty
                // field gives 0. Case 1 and default are identical, so any variant other than 0
                // behaves this way.
                return ((TextFieldValue) this.state.getValue()).getText().length();
            default:
                return ((TextFieldValue) this.state.getValue()).getText().length();
        }
    }
}

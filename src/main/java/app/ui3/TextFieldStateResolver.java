/*
 * Computes a TextField.FieldState each time it is invoked, from four inputs. enabled and focused
 * are fixed at construction, while the text and the error flag are read from MutableState on every
 * call, so the result tracks their current values.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function0;

public final class TextFieldStateResolver implements Function0 {
    public final boolean enabled;
    public final MutableState text;
    public final boolean focused;
    public final MutableState hasError;

    public TextFieldStateResolver(boolean enabled, MutableState text, boolean focused, MutableState hasError) {
        this.enabled = enabled;
        this.text = text;
        this.focused = focused;
        this.hasError = hasError;
    }

    /**
     * Order of checks: a field that is not enabled gives DISABLED or FILLED_DISABLED, an error
     * then wins over focus, and focus wins over text. Example: enabled, no error, unfocused, text
     * "ab" gives FILLED; the same field focused gives FOCUS even though it has text.
     */
    @Override
    public final Object invoke() {
        // disabled states first, then error, focus and fill for an enabled field
        return enabled ?
            !((Boolean) hasError.getValue()).booleanValue() ?
                !focused ?
                    ((TextFieldValue) text.getValue()).getText().length() > 0 ? TextField.FieldState.FILLED : TextField.FieldState.ACTIVE : TextField.FieldState.FOCUS :
                ((TextFieldValue) text.getValue()).getText().length() > 0 ? TextField.FieldState.ERROR_FILLED : TextField.FieldState.ERROR : ((TextFieldValue) text.getValue()).getText().length() > 0 ? TextField.FieldState.FILLED_DISABLED : TextField.FieldState.DISABLED;
    }
}

package app.forms;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final public class FormValidator {

    @NotNull
    public static final dJ.a_2<UiState, String> validateFormString(@Nullable String string) {
        if (string == null) {
            return dJ.b_2.left(UiState.Active.INSTANCE);
        } else if (StringsKt.isBlank(string)) {
            return dJ.b_2.left(UiState.Idle.INSTANCE);
        } else {
            return dJ.b_2.right(string);
        }
    }
}

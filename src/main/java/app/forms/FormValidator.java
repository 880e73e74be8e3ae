/*
 * Turns a nullable form string into either a UiState (left) for missing or blank input, or the
 * string itself (right) for usable text.
 */
package app.forms;

import app.fileshare.result.Either2;
import app.fileshare.result.EitherSyntaxKt;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final public class FormValidator {

    @NotNull
    public static final Either2<UiState, String> validateFormString(@Nullable String string) {
        if (string == null) {
            return EitherSyntaxKt.left(UiState.Active.INSTANCE);
        } else if (StringsKt.isBlank(string)) {
            return EitherSyntaxKt.left(UiState.Idle.INSTANCE);
        } else {
            return EitherSyntaxKt.right(string);
        }
    }
}

/*
 * Stores every argument of one DeleteAccountReasonsComposeView call so Compose can run that
 * composable again when its scope is invalidated. Each field is set once in the constructor and
 * passed back unchanged by invoke, together with whatever Composer is current at that time.
 */
package app.deleteaccount6;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.feedback3.DeleteAccountReasonsVM;

import kotlin.Unit;

// Recompose block that calls DeleteAccountReasonsComposeView again with the captured arguments.
public final class DeleteAccountReasonsContent implements Function2<Composer, Integer, Unit> {

    public final Modifier modifier;
    public final DeleteAccountReasonsVM viewModel;
    public final boolean enabled;
    public final float bottomInset;
    /**
     * The callbacks are raw function types, and this class only forwards them to the composable
     * without calling them.
     */
    public final Function0 onBackClick;
    public final Function1 onReasonSelect;
    public final Function0 onContinueClick;
    public final Function1 onReasonTextChange;
    /**
     * This is the changed-flags bitmask from the original call, and it is the only flag source
     * invoke uses.
     */
    public final int changed;

    public DeleteAccountReasonsContent(Modifier modifier, DeleteAccountReasonsVM viewModel, boolean enabled,
            float bottomInset, Function0 onBackClick, Function1 onReasonSelect, Function0 onContinueClick,
            Function1 onReasonTextChange, int changed) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.bottomInset = bottomInset;
        this.onBackClick = onBackClick;
        this.onReasonSelect = onReasonSelect;
        this.onContinueClick = onContinueClick;
        this.onReasonTextChange = onReasonTextChange;
        this.changed = changed;
    }

    /**
     * The changedFlags argument is ignored, so every rerun sees the stored mask rather than the
     * caller's.
     */
    @Override
    public final Unit invoke(Composer composer, Integer changedFlags) {
        // The lowest bit is ORed into the stored mask and the result is normalized by
        // updateChangedFlags before it is handed to the composable.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DeleteAccountReasonsComposeKt.DeleteAccountReasonsComposeView(this.modifier, this.viewModel, this.enabled,
                this.bottomInset, this.onBackClick, this.onReasonSelect, this.onContinueClick,
                this.onReasonTextChange, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that sets the dialog's secondary button from visible and text. With visible false
 * it hides the button; with visible true and a text it shows the button and sets its label through
 * the locale string provider. create copies the captured values into a fresh instance, and invoke
 * runs it at once without suspending.
 */
package app.alertdialog;

import android.view.View;
import android.widget.TextView;

import in.porter.kmputils.commons.localization.StringRes;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import app.localization2.LocaleStringProvider;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "in.porter.kmputils.commons.ui.alertdialog.RichAlertDialogImpl$setSecondaryButton$2",
        f = "RichAlertDialogImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetSecondaryButtonAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public final boolean visible;
    public final RichAlertDialogImpl dialog;
    public final StringRes text;
    public final LocaleStringProvider stringProvider;

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>)(kotlin.coroutines.Continuation)(new SetSecondaryButtonAction(this.dialog, this.visible, this.text, this.stringProvider, completion));
    }

    @Override
    public final Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> completion) {
        return ((SetSecondaryButtonAction)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        TextView button;
        // Hiding takes priority: with visible false the text is ignored even when it is non-null.
        if (!this.visible) {
            button = this.dialog.secondaryButton;
            if (button != null) {
                // GONE, not INVISIBLE, so the button also gives up its layout space.
                button.setVisibility(View.GONE);
            }
        } else if (this.text != null) {
            button = this.dialog.secondaryButton;
            if (button != null) {
                button.setVisibility(View.VISIBLE);
            }

            button = this.dialog.secondaryButton;
            if (button != null) {
                // The label is resolved from the StringRes at the moment this body runs.
                button.setText(this.stringProvider.getString(this.text));
            }
        }

        return Unit.INSTANCE;
    }

    // The boolean comes second here, and create passes its arguments in this same order.
    public SetSecondaryButtonAction(RichAlertDialogImpl dialog, boolean visible, StringRes text, LocaleStringProvider stringProvider, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.visible = visible;
        this.dialog = dialog;
        this.text = text;
        this.stringProvider = stringProvider;
    }
}

/*
 * Coroutine body that makes the dialog's info text view visible and puts the given text in it.
 * create copies the captured dialog and text into a fresh instance for each run. invoke runs that
 * copy at once, and invokeSuspend does the view work without suspending, after rethrowing any
 * failure passed in.
 */
package app.alertdialog;

import android.view.View;
import android.widget.TextView;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "in.porter.kmputils.commons.ui.alertdialog.RichAlertDialogImpl$setInfoText$2",
        f = "RichAlertDialogImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetInfoTextAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public final RichAlertDialogImpl dialog;
    public final String text;

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>)(kotlin.coroutines.Continuation)(new SetInfoTextAction(this.dialog, this.text, (kotlin.coroutines.Continuation) completion));
    }

    @Override
    public final Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> completion) {
        return ((SetInfoTextAction)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // Each step re-reads infoText and null-checks it, so a null view turns the step into a
        // no-op rather than throwing.
        TextView view = this.dialog.infoText;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

        view = this.dialog.infoText;
        if (view != null) {
            view.setText(this.text);
        }

        return Unit.INSTANCE;
    }

    // The 2 given to super is the lambda's arity: scope and continuation.
    public SetInfoTextAction(RichAlertDialogImpl dialog, String text, kotlin.coroutines.Continuation<? super SetInfoTextAction> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.dialog = dialog;
        this.text = text;
    }
}

/*
 * Coroutine body that shows the dialog's title view and sets its text, but only for a title that
 * is non-null and not blank; otherwise the view is left as it was. create copies dialog and title
 * into a fresh instance, and invoke runs it at once without suspending.
 */
package app.alertdialog;

import android.view.View;
import kotlin.text.StringsKt;

import android.widget.TextView;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "in.porter.kmputils.commons.ui.alertdialog.RichAlertDialogImpl$setTitle$2",
        f = "RichAlertDialogImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetTitleAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public final String title;
    public final RichAlertDialogImpl dialog;

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>)(kotlin.coroutines.Continuation)(new SetTitleAction(this.dialog, this.title, completion));
    }

    @Override
    public final Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> completion) {
        return ((SetTitleAction)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // isBlank counts whitespace-only strings as blank, so a title of three spaces returns
        // without touching the view, just as null does.
        if (!(this.title != null && !StringsKt.isBlank(this.title))) {
            return Unit.INSTANCE;
        } else {
            // Visibility is set before the text, and each step is skipped when titleText is null.
            TextView view = this.dialog.titleText;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }

            view = this.dialog.titleText;
            if (view != null) {
                view.setText(this.title);
            }

            return Unit.INSTANCE;
        }
    }

    // The arguments are dialog then title, the order create uses.
    public SetTitleAction(RichAlertDialogImpl dialog, String title, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.title = title;
        this.dialog = dialog;
    }
}

package app.alertdialog;

import android.widget.TextView;

import kotlinx.coroutines.CoroutineScope;

import pQ.H_2;
import pQ.t_2;

/**
 * Coroutine block that shows the dialog's info text and sets it to text. create builds a fresh
 * copy for each invocation.
 */
@xQ.f_2(
        c = "in.porter.kmputils.commons.ui.alertdialog.RichAlertDialogImpl$setInfoText$2",
        f = "RichAlertDialogImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetInfoTextAction extends xQ.l_2 implements GQ.p_2<CoroutineScope, vQ.d_2<? super H_2>, Object> {
    public final RichAlertDialogImpl dialog;
    public final String text;

    @Override
    public final vQ.d_2<H_2> create(Object value, vQ.d_2<?> completion) {
        return (vQ.d_2<H_2>)(vQ.d_2)(new SetInfoTextAction(this.dialog, this.text, (vQ.d_2) completion));
    }

    @Override
    public final Object invoke(CoroutineScope scope, vQ.d_2<? super H_2> completion) {
        return ((SetInfoTextAction)(Object)this.create(scope, completion)).invokeSuspend(H_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        wQ.e_2.getCOROUTINE_SUSPENDED();
        t_2.throwOnFailure(result);
        // infoText is read again for each step and may be null, in which case that step is
        // skipped.
        TextView view = this.dialog.infoText;
        if (view != null) {
            // 0 is View.VISIBLE.
            view.setVisibility(0);
        }

        view = this.dialog.infoText;
        if (view != null) {
            view.setText(this.text);
        }

        return H_2.a;
    }

    public SetInfoTextAction(RichAlertDialogImpl dialog, String text, vQ.d_2<? super SetInfoTextAction> completion) {
        super(2, (vQ.d_2) completion);
        this.dialog = dialog;
        this.text = text;
    }
}

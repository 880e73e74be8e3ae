package app.alertdialog;

import aS.B_2;

import android.widget.TextView;

import kotlinx.coroutines.CoroutineScope;

import pQ.H_2;
import pQ.t_2;

@xQ.f_2(
        c = "in.porter.kmputils.commons.ui.alertdialog.RichAlertDialogImpl$setTitle$2",
        f = "RichAlertDialogImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetTitleAction extends xQ.l_2 implements GQ.p_2<CoroutineScope, vQ.d_2<? super H_2>, Object> {
    public final String title;
    public final RichAlertDialogImpl dialog;

    @Override
    public final vQ.d_2<H_2> create(Object value, vQ.d_2<?> completion) {
        return (vQ.d_2<H_2>)(vQ.d_2)(new SetTitleAction(this.dialog, this.title, completion));
    }

    @Override
    public final Object invoke(CoroutineScope scope, vQ.d_2<? super H_2> completion) {
        return ((SetTitleAction)(Object)this.create(scope, completion)).invokeSuspend(H_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        wQ.e_2.getCOROUTINE_SUSPENDED();
        t_2.throwOnFailure(result);
        // title passes only when it is non-null and B_2.isBlank returns false.
        if (!(this.title != null && !B_2.isBlank(this.title))) {
            return H_2.a;
        } else {
            TextView view = this.dialog.titleText;
            if (view != null) {
                // 0 is View.VISIBLE. A null titleText skips this step and the next one.
                view.setVisibility(0);
            }

            view = this.dialog.titleText;
            if (view != null) {
                view.setText(this.title);
            }

            return H_2.a;
        }
    }

    public SetTitleAction(RichAlertDialogImpl dialog, String title, vQ.d_2 completion) {
        super(2, completion);
        this.title = title;
        this.dialog = dialog;
    }
}

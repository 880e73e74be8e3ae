package app.alertdialog;

import android.widget.TextView;

import in.porter.kmputils.commons.localization.StringRes;

import kotlinx.coroutines.CoroutineScope;

import pQ.H_2;
import pQ.t_2;

import app.localization2.LocaleStringProvider;

@xQ.f_2(
        c = "in.porter.kmputils.commons.ui.alertdialog.RichAlertDialogImpl$setSecondaryButton$2",
        f = "RichAlertDialogImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetSecondaryButtonAction extends xQ.l_2 implements GQ.p_2<CoroutineScope, vQ.d_2<? super H_2>, Object> {
    public final boolean visible;
    public final RichAlertDialogImpl dialog;
    public final StringRes text;
    public final LocaleStringProvider stringProvider;

    @Override
    public final vQ.d_2<H_2> create(Object value, vQ.d_2<?> completion) {
        return (vQ.d_2<H_2>)(vQ.d_2)(new SetSecondaryButtonAction(this.dialog, this.visible, this.text, this.stringProvider, completion));
    }

    @Override
    public final Object invoke(CoroutineScope scope, vQ.d_2<? super H_2> completion) {
        return ((SetSecondaryButtonAction)(Object)this.create(scope, completion)).invokeSuspend(H_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        wQ.e_2.getCOROUTINE_SUSPENDED();
        t_2.throwOnFailure(result);
        TextView button;
        // 8 is View.GONE, so the hidden button takes no layout space.
        if (!this.visible) {
            button = this.dialog.secondaryButton;
            if (button != null) {
                button.setVisibility(8);
            }
        } else if (this.text != null) {
            button = this.dialog.secondaryButton;
            if (button != null) {
                // 0 is View.VISIBLE.
                button.setVisibility(0);
            }

            button = this.dialog.secondaryButton;
            if (button != null) {
                button.setText(this.stringProvider.getString(this.text));
            }
        }

        return H_2.a;
    }

    public SetSecondaryButtonAction(RichAlertDialogImpl dialog, boolean visible, StringRes text, LocaleStringProvider stringProvider, vQ.d_2 completion) {
        super(2, completion);
        this.visible = visible;
        this.dialog = dialog;
        this.text = text;
        this.stringProvider = stringProvider;
    }
}

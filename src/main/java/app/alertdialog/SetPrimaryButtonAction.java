package app.alertdialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import in.porter.kmputils.commons.localization.StringRes;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineScope;

import pQ.H_2;
import pQ.t_2;

import app.localization2.LocaleStringProvider;

import app.ui.res.DrawableResources;

@xQ.f_2(
        c = "in.porter.kmputils.commons.ui.alertdialog.RichAlertDialogImpl$setPrimaryButton$2",
        f = "RichAlertDialogImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetPrimaryButtonAction extends xQ.l_2 implements GQ.p_2<CoroutineScope, vQ.d_2<? super H_2>, Object> {
    public final StringRes text;
    public final RichAlertDialogImpl dialog;
    public final LocaleStringProvider stringProvider;
    public final IconType2 iconType;

    @Override
    public final vQ.d_2<H_2> create(Object value, vQ.d_2<?> completion) {
        return (vQ.d_2<H_2>)(vQ.d_2)(new SetPrimaryButtonAction(this.dialog, this.iconType, this.text, this.stringProvider, completion));
    }

    @Override
    public final Object invoke(CoroutineScope scope, vQ.d_2<? super H_2> completion) {
        return ((SetPrimaryButtonAction)(Object)this.create(scope, completion)).invokeSuspend(H_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        wQ.e_2.getCOROUTINE_SUSPENDED();
        t_2.throwOnFailure(result);
        RichAlertDialogImpl target;
        if (this.text != null) {
            target = this.dialog;
            // Each view may be null, and a missing view only skips its own step.
            View layout = target.primaryButtonLayout;
            if (layout != null) {
                layout.setVisibility(0);
            }

            TextView label = this.dialog.primaryButtonLabel;
            if (label != null) {
                // The StringRes is resolved through stringProvider when this block runs.
                label.setText(this.stringProvider.getString(this.text));
            }
        }

        if (this.iconType != null) {
            target = this.dialog;
            ImageView icon = target.primaryButtonIcon;
            if (icon != null) {
                // The icon is made visible before its image is chosen. If the icon view is null,
                // neither step runs.
                icon.setVisibility(0);
            }

            switch(this.iconType) {
                case LOCATION:
                    icon = this.dialog.primaryButtonIcon;
                    if (icon != null) {
                        icon.setImageResource(DrawableResources.ic_location_pin);
                        break;
                    }

                    // Returning early here ends the block exactly as the code after the switch
                    // would.
                    return H_2.a;
                case CALL_CC:
                    icon = this.dialog.primaryButtonIcon;
                    if (icon != null) {
                        icon.setImageResource(DrawableResources.ic_call_white);
                        break;
                    }

                    return H_2.a;
                default:
                    // Reached only when iconType is a constant with no case above.
                    throw new NoWhenBranchMatchedException();
            }
        }

        return H_2.a;
    }

    public SetPrimaryButtonAction(RichAlertDialogImpl dialog, IconType2 iconType, StringRes text, LocaleStringProvider stringProvider, vQ.d_2 completion) {
        super(2, completion);
        this.text = text;
        this.dialog = dialog;
        this.stringProvider = stringProvider;
        this.iconType = iconType;
    }
}

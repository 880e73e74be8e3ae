/*
 * Coroutine body that fills in the dialog's primary button. A non-null text shows the button
 * layout and sets its label through the locale string provider. A non-null iconType shows the icon
 * view and picks its drawable. The two parts are independent, so either may be null. create makes
 * a fresh copy with the same captured values, invoke runs it at once, and invokeSuspend never
 * suspends.
 */
package app.alertdialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import in.porter.kmputils.commons.localization.StringRes;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import app.localization2.LocaleStringProvider;

import app.ui.res.DrawableResources;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "in.porter.kmputils.commons.ui.alertdialog.RichAlertDialogImpl$setPrimaryButton$2",
        f = "RichAlertDialogImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetPrimaryButtonAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public final StringRes text;
    public final RichAlertDialogImpl dialog;
    public final LocaleStringProvider stringProvider;
    public final IconType2 iconType;

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>)(kotlin.coroutines.Continuation)(new SetPrimaryButtonAction(this.dialog, this.iconType, this.text, this.stringProvider, completion));
    }

    @Override
    public final Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> completion) {
        return ((SetPrimaryButtonAction)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        RichAlertDialogImpl target;
        // Null text leaves the layout and label untouched, so they keep whatever visibility and
        // text they had.
        if (this.text != null) {
            target = this.dialog;
            View layout = target.primaryButtonLayout;
            if (layout != null) {
                layout.setVisibility(View.VISIBLE);
            }

            TextView label = this.dialog.primaryButtonLabel;
            if (label != null) {
                // stringProvider turns the StringRes into the string actually shown.
                label.setText(this.stringProvider.getString(this.text));
            }
        }

        if (this.iconType != null) {
            target = this.dialog;
            ImageView icon = target.primaryButtonIcon;
            if (icon != null) {
                icon.setVisibility(View.VISIBLE);
            }

            // The enclosing null check keeps a null iconType out of this switch, where it would
            // throw; LOCATION picks ic_location_pin and CALL_CC picks ic_call_white.
            switch(this.iconType) {
                case LOCATION:
                    icon = this.dialog.primaryButtonIcon;
                    if (icon != null) {
                        icon.setImageResource(DrawableResources.ic_location_pin);
                        break;
                    }

                    // A null icon view returns at once; since the icon step is last, nothing else
                    // is skipped.
                    return Unit.INSTANCE;
                case CALL_CC:
                    icon = this.dialog.primaryButtonIcon;
                    if (icon != null) {
                        icon.setImageResource(DrawableResources.ic_call_white);
                        break;
                    }

                    return Unit.INSTANCE;
                default:
                    // IconType2 declares only LOCATION and CALL_CC, so a constant added without a
                    // case here lands in this branch and throws.
                    throw new NoWhenBranchMatchedException();
            }
        }

        return Unit.INSTANCE;
    }

    // Parameter order differs from field order; create passes dialog, iconType, text and
    // stringProvider to match it.
    public SetPrimaryButtonAction(RichAlertDialogImpl dialog, IconType2 iconType, StringRes text, LocaleStringProvider stringProvider, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.text = text;
        this.dialog = dialog;
        this.stringProvider = stringProvider;
        this.iconType = iconType;
    }
}

/*
 * A single Function2 class stands in for nine composable restart callbacks. The constructor
 * captures a target argument, the caller's changed flags and a variant number. invoke, called with
 * a Composer and an int, reruns the matching composable with the target, that Composer and
 * recomputed flags, then returns Unit. Variants 0 to 7 each map to one composable; every other
 * value falls to the payment container branch.
 */
package app.card.input;

import kotlin.jvm.functions.Function2;

import app.checkout.compose.CardComponentViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.payment.PaymentComponentContainerKt;

import app.ui.widgets.StyledImageViewsKt;

import card.style.ImageStyle;

import kotlin.Unit;

import gstin.ui.ValteViaComposeKt;

import app.gstin2.GstinDialogState;

import app.profile2.ProfileVM;

import app.ui.redirection.AppVersionKtKt;

import trips.orderhistory.ui.OrderHistoryToolbarKtKt;

public final class ComponentPreviewLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 7 pick a specific composable, and any other number,
     * negative included, reaches default.
     */
    public final int variant;
    /**
     * Becomes the single argument of the chosen composable and is cast to its type only inside
     * invoke. A mismatch, such as a String with variant 0, therefore throws ClassCastException at
     * invoke rather than at construction.
     */
    public final Object target;
    /**
     * Flags from the original call, kept unchanged and reused on each invoke.
     */
    public final int changed;

    public ComponentPreviewLambda(Object obj, int changed, int variant) {
        this.variant = variant;
        this.target = obj;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // The Composer comes first. The int that follows is unboxed but its value is never used,
        // though a non-Integer argument still fails the cast.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                {
                    // OR-ing 1 sets the lowest changed bit, which the Compose runtime reads as a
                    // forced recomposition, before updateChangedFlags prepares the flags for this
                    // rerun; for example, changed 0 becomes 1 first. Every branch repeats this
                    // step.
                    int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CardNumberInputScreen.CardNumberInputContent((CardComponentViewModel) target, composer, iUpdateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    OrderHistoryToolbarKtKt.OrderHistoryToolbar((String) target, composer, iUpdateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    StyledImageViewsKt.StyledImageView((ImageStyle) target, composer, iUpdateChangedFlags);
                    return Unit.INSTANCE;
                }
            // Variants 3 to 6 each render one GstinDialogState subtype, so the target must be that
            // exact state object.
            case 3:
                {
                    int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ValteViaComposeKt.ConfirmCloseContent((GstinDialogState.ConfirmClose) target, composer, iUpdateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ValteViaComposeKt.EditGSTINContent((GstinDialogState.EditGSTIN) target, composer, iUpdateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ValteViaComposeKt.ConfirmRemovalContent((GstinDialogState.ConfirmRemoval) target, composer, iUpdateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ValteViaComposeKt.FetchingDetailsContent((GstinDialogState.FetchingDetails) target, composer, iUpdateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    AppVersionKtKt.AppVersionComposeView((ProfileVM) target, composer, iUpdateChangedFlags);
                    return Unit.INSTANCE;
                }
            // Reached by any value outside 0 to 7, such as 8 or -1; the target must then be a
            // Function2.
            default:
                {
                    int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    PaymentComponentContainerKt.PaymentComponentContainerView((Function2) target, composer, iUpdateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}

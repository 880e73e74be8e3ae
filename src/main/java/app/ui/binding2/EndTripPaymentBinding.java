/*
 * Groups four payment-outcome sections of an end-of-trip screen under one FrameLayout root,
 * keeping each as its own nested binding. bind finds the root view of each section by ID inside
 * the given tree and immediately hands that subtree to the section's bind. The order is fully paid
 * cash, fully paid online, no payment, then partial payment. All four must exist, and the first
 * one missing ends binding with an exception naming its ID.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EndTripPaymentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FullyPaidCashBinding fullyPaidCash;

    @NonNull
    public final FullyPaidOnlineBinding fullyPaidOnline;

    /**
     * Bound from the view with ID endTripNoPaymentLyt; the field name differs from that ID.
     */
    @NonNull
    public final NoPaymentCashModeBinding noPayment;

    @NonNull
    public final PartialPaymentBinding partialPayment;

    public EndTripPaymentBinding(@NonNull FrameLayout rootView,
        @NonNull FullyPaidCashBinding fullyPaidCash,
        @NonNull FullyPaidOnlineBinding fullyPaidOnline,
        @NonNull NoPaymentCashModeBinding noPayment,
        @NonNull PartialPaymentBinding partialPayment) {
        this.rootView = rootView;
        this.fullyPaidCash = fullyPaidCash;
        this.fullyPaidOnline = fullyPaidOnline;
        this.noPayment = noPayment;
        this.partialPayment = partialPayment;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EndTripPaymentBinding bind(@NonNull View rootView) {
        // Updating id before each lookup keeps the ID of the failed search for the message. With
        // the online section absent, for example, the cash section is already bound and the
        // message names endTripFullyPaidOnlineLyt.
        int id = AppResources.ViewIds.endTripFullyPaidCashLyt;
        missingId: {
            View endTripFullyPaidCashLyt = ViewBindings.findChildViewById(rootView, id);
            if (endTripFullyPaidCashLyt == null) {
                break missingId;
            }
            FullyPaidCashBinding fullyPaidCash = FullyPaidCashBinding.bind(endTripFullyPaidCashLyt);

            id = AppResources.ViewIds.endTripFullyPaidOnlineLyt;
            View endTripFullyPaidOnlineLyt = ViewBindings.findChildViewById(rootView, id);
            if (endTripFullyPaidOnlineLyt == null) {
                break missingId;
            }
            FullyPaidOnlineBinding fullyPaidOnline = FullyPaidOnlineBinding.bind(endTripFullyPaidOnlineLyt);

            id = AppResources.ViewIds.endTripNoPaymentLyt;
            View endTripNoPaymentLyt = ViewBindings.findChildViewById(rootView, id);
            if (endTripNoPaymentLyt == null) {
                break missingId;
            }
            NoPaymentCashModeBinding noPayment = NoPaymentCashModeBinding.bind(endTripNoPaymentLyt);

            id = AppResources.ViewIds.endTripPartialPaymentLyt;
            View endTripPartialPaymentLyt = ViewBindings.findChildViewById(rootView, id);
            if (endTripPartialPaymentLyt == null) {
                break missingId;
            }
            PartialPaymentBinding partialPayment = PartialPaymentBinding.bind(endTripPartialPaymentLyt);

            // The cast happens after all four sections are bound, so a root that is not a
            // FrameLayout fails only at this point.
            return new EndTripPaymentBinding((FrameLayout) rootView, fullyPaidCash, fullyPaidOnline,
                noPayment, partialPayment);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}

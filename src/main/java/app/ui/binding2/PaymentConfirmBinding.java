/*
 * Binds a payment-confirmation sheet whose root is a PaymentConfirmView, exposing a bottom-sheet
 * layout, cash and Paytm choices each split into a LinearLayout container and its label, an inner
 * CoordinatorLayout and title and subtitle text. bind checks eight prefixed ids in a fixed order,
 * keeps every one of them, and reports the first absent id by resource name in a
 * NullPointerException. The constructor stores its nine arguments unchanged.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.paymentconfirm.PaymentConfirmView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class PaymentConfirmBinding implements ViewBinding {
    @NonNull
    public final PaymentConfirmView rootView;

    @NonNull
    public final LinearLayout bottomSheetLayout;

    /**
     * The cash choice is a LinearLayout container found by its own id, with its label kept apart
     * in cashButtonText; the Paytm pair is split the same way.
     */
    @NonNull
    public final LinearLayout cashButton;

    @NonNull
    public final PorterSemiBoldTextView cashButtonText;

    @NonNull
    public final LinearLayout paytmButton;

    @NonNull
    public final PorterSemiBoldTextView paytmButtonText;

    /**
     * Distinct from the PaymentConfirmView root; this is a CoordinatorLayout child found under
     * paymentConfirm_rootLyt.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final PorterRegularTextView subtitleText;

    @NonNull
    public final PorterSemiBoldTextView titleText;

    public PaymentConfirmBinding(@NonNull PaymentConfirmView rootView,
            @NonNull LinearLayout bottomSheetLayout, @NonNull LinearLayout cashButton,
            @NonNull PorterSemiBoldTextView cashButtonText, @NonNull LinearLayout paytmButton,
            @NonNull PorterSemiBoldTextView paytmButtonText,
            @NonNull CoordinatorLayout rootLayout, @NonNull PorterRegularTextView subtitleText,
            @NonNull PorterSemiBoldTextView titleText) {
        this.rootView = rootView;
        this.bottomSheetLayout = bottomSheetLayout;
        this.cashButton = cashButton;
        this.cashButtonText = cashButtonText;
        this.paytmButton = paytmButton;
        this.paytmButtonText = paytmButtonText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public PaymentConfirmView getRoot() {
        return rootView;
    }

    /**
     * Each assignment from the generic findChildViewById also casts, so a view found under
     * paymentConfirm_cashBtn that is not a LinearLayout throws ClassCastException, not the
     * missing-view exception.
     */
    @NonNull
    public static PaymentConfirmBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = AppResources.ViewIds.paymentConfirm_bottomSheetLyt;
            LinearLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.paymentConfirm_cashBtn;
            LinearLayout cashButton = ViewBindings.findChildViewById(rootView, id);
            if (cashButton == null) {
                break missingId;
            }

            id = AppResources.ViewIds.paymentConfirm_cashBtnTxt;
            PorterSemiBoldTextView cashButtonText = ViewBindings.findChildViewById(rootView, id);
            if (cashButtonText == null) {
                break missingId;
            }

            // Example: if both paytmBtn and rootLyt are absent, the walk stops at
            // paymentConfirm_paytmBtn, the fourth id, and rootLyt is never looked up.
            id = AppResources.ViewIds.paymentConfirm_paytmBtn;
            LinearLayout paytmButton = ViewBindings.findChildViewById(rootView, id);
            if (paytmButton == null) {
                break missingId;
            }

            id = AppResources.ViewIds.paymentConfirm_paytmBtnTxt;
            PorterSemiBoldTextView paytmButtonText = ViewBindings.findChildViewById(rootView, id);
            if (paytmButtonText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.paymentConfirm_rootLyt;
            CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.paymentConfirm_subtitleTxt;
            PorterRegularTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.paymentConfirm_titleTxt;
            PorterSemiBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast comes after all eight views are found, so a root of another type
            // throws ClassCastException even with a complete layout.
            return new PaymentConfirmBinding((PaymentConfirmView) rootView, bottomSheetLayout,
                    cashButton, cashButtonText, paytmButton, paytmButtonText, rootLayout,
                    subtitleText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

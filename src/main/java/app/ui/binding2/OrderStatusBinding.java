/*
 * Binds the order status layout by resolving each required child by id and storing the results in
 * final fields, so callers can set the status texts, badges and report-issue button. Four
 * sub-layouts plus the trips-address container are handed to their own binding classes, and those
 * nested bindings are stored in place of the raw views. bind is the only entry point here and
 * works on a view that already exists, since this class has no inflate. Lookups run in a fixed
 * order, and the first missing id stops the walk and is reported by name. arrowPointer and
 * badge_lyt must be present for bind to succeed, but they are not kept.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class OrderStatusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btReportIssue;

    @NonNull
    public final PorterSemiBoldTextView cancelledTxt;

    @NonNull
    public final PorterSemiBoldTextView completedOrderFareTxt;

    /**
     * Holds the binding for the sub-layout found under confirmedBadgeLyt; liveBadge, orderHeader,
     * searchingBadge and tripsAddress follow the same pattern, each built by its own class's bind.
     */
    @NonNull
    public final OrderStatusBinding2 confirmedBadge;

    @NonNull
    public final OrderStatusBinding4 liveBadge;

    @NonNull
    public final AppCompatImageView orderBusinessAccIndicator;

    @NonNull
    public final PorterSemiBoldTextView orderCompletedTxt;

    @NonNull
    public final OrderItemBinding3 orderHeader;

    @NonNull
    public final OrderStatusBinding3 searchingBadge;

    @NonNull
    public final MultipleStopsBinding2 tripsAddress;

    @NonNull
    public final PorterSemiBoldTextView unsuccessfulTxt;

    public OrderStatusBinding(@NonNull ConstraintLayout rootView, @NonNull Button btReportIssue,
            @NonNull PorterSemiBoldTextView cancelledTxt,
            @NonNull PorterSemiBoldTextView completedOrderFareTxt,
            @NonNull OrderStatusBinding2 confirmedBadge, @NonNull OrderStatusBinding4 liveBadge,
            @NonNull AppCompatImageView orderBusinessAccIndicator,
            @NonNull PorterSemiBoldTextView orderCompletedTxt,
            @NonNull OrderItemBinding3 orderHeader, @NonNull OrderStatusBinding3 searchingBadge,
            @NonNull MultipleStopsBinding2 tripsAddress,
            @NonNull PorterSemiBoldTextView unsuccessfulTxt) {
        this.rootView = rootView;
        this.btReportIssue = btReportIssue;
        this.cancelledTxt = cancelledTxt;
        this.completedOrderFareTxt = completedOrderFareTxt;
        this.confirmedBadge = confirmedBadge;
        this.liveBadge = liveBadge;
        this.orderBusinessAccIndicator = orderBusinessAccIndicator;
        this.orderCompletedTxt = orderCompletedTxt;
        this.orderHeader = orderHeader;
        this.searchingBadge = searchingBadge;
        this.tripsAddress = tripsAddress;
        this.unsuccessfulTxt = unsuccessfulTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each step assigns id before its lookup, so breaking out of the labeled block leaves id on
     * the missing view for the lines after the block to name. For a nested layout the container is
     * checked first, and its bind then runs at once. That nested bind can throw its own exception,
     * naming an id inside the sub-layout, before any later id here is checked.
     */
    @NonNull
    public static OrderStatusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // arrowPointer is resolved only to require its presence and is not passed to the
            // constructor; badge_lyt below is handled the same way.
            id = AppResources.ViewIds.arrowPointer;
            AppCompatImageView arrowPointer = ViewBindings.findChildViewById(rootView, id);
            if (arrowPointer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.badge_lyt;
            FrameLayout badgeLyt = ViewBindings.findChildViewById(rootView, id);
            if (badgeLyt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.btReportIssue;
            Button btReportIssue = ViewBindings.findChildViewById(rootView, id);
            if (btReportIssue == null) {
                break missingId;
            }

            id = AppResources.ViewIds.cancelledTxt;
            PorterSemiBoldTextView cancelledTxt = ViewBindings.findChildViewById(rootView, id);
            if (cancelledTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.completedOrderFareTxt;
            PorterSemiBoldTextView completedOrderFareTxt = ViewBindings.findChildViewById(rootView, id);
            if (completedOrderFareTxt == null) {
                break missingId;
            }

            // The cast happens partway through the walk. A root that is not a ConstraintLayout
            // therefore fails with ClassCastException only after the first five lookups succeed; a
            // missing earlier view is reported first.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = AppResources.ViewIds.confirmedBadgeLyt;
            View confirmedBadgeLyt = ViewBindings.findChildViewById(rootView, id);
            if (confirmedBadgeLyt == null) {
                break missingId;
            }
            // Runs only once the container is known to be non-null, because the nested bind takes
            // a non-null view.
            OrderStatusBinding2 confirmedBadge = OrderStatusBinding2.bind(confirmedBadgeLyt);

            id = AppResources.ViewIds.liveBadgeLyt;
            View liveBadgeLyt = ViewBindings.findChildViewById(rootView, id);
            if (liveBadgeLyt == null) {
                break missingId;
            }
            OrderStatusBinding4 liveBadge = OrderStatusBinding4.bind(liveBadgeLyt);

            id = AppResources.ViewIds.orderBusinessAccIndicator;
            AppCompatImageView orderBusinessAccIndicator = ViewBindings.findChildViewById(rootView, id);
            if (orderBusinessAccIndicator == null) {
                break missingId;
            }

            id = AppResources.ViewIds.orderCompletedTxt;
            PorterSemiBoldTextView orderCompletedTxt = ViewBindings.findChildViewById(rootView, id);
            if (orderCompletedTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.orderHeaderLyt;
            View orderHeaderLyt = ViewBindings.findChildViewById(rootView, id);
            if (orderHeaderLyt == null) {
                break missingId;
            }
            OrderItemBinding3 orderHeader = OrderItemBinding3.bind(orderHeaderLyt);

            id = AppResources.ViewIds.searchingBadgeLyt;
            View searchingBadgeLyt = ViewBindings.findChildViewById(rootView, id);
            if (searchingBadgeLyt == null) {
                break missingId;
            }
            OrderStatusBinding3 searchingBadge = OrderStatusBinding3.bind(searchingBadgeLyt);

            id = AppResources.ViewIds.tripsAddressLyt;
            View tripsAddressLyt = ViewBindings.findChildViewById(rootView, id);
            if (tripsAddressLyt == null) {
                break missingId;
            }
            MultipleStopsBinding2 tripsAddress = MultipleStopsBinding2.bind(tripsAddressLyt);

            id = AppResources.ViewIds.unsuccessfulTxt;
            PorterSemiBoldTextView unsuccessfulTxt = ViewBindings.findChildViewById(rootView, id);
            if (unsuccessfulTxt == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly; several share one
            // text view type, so swapping two of them would still compile.
            return new OrderStatusBinding(layout, btReportIssue, cancelledTxt, completedOrderFareTxt, confirmedBadge,
                    liveBadge, orderBusinessAccIndicator, orderCompletedTxt, orderHeader, searchingBadge, tripsAddress,
                    unsuccessfulTxt);
        }
        // getResourceName returns the qualified name of the id, including its package and resource
        // type, which makes the message identify the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

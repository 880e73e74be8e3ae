/*
 * Builds a list-item binding for an order still being searched, composed from three nested
 * bindings (order header, status badge, multiple-stop addresses) plus a report-issue button on a
 * ConstraintLayout root. inflate creates searching_order_item_lyt and passes it to bind, which
 * checks an arrow icon, then the button, then each nested container, wrapping each container in
 * its own binding as soon as it is found. The first missing id ends the walk with a
 * NullPointerException carrying its resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchingOrderItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button reportIssueButton;

    /**
     * Built from the orderHeaderLyt child, so its lookups run against that subtree rather than the
     * whole item.
     */
    @NonNull
    public final OrderItemBinding3 orderHeader;

    @NonNull
    public final OrderStatusBinding3 searchingBadge;

    @NonNull
    public final MultipleStopsBinding2 tripsAddress;

    public SearchingOrderItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button reportIssueButton, @NonNull OrderItemBinding3 orderHeader,
            @NonNull OrderStatusBinding3 searchingBadge,
            @NonNull MultipleStopsBinding2 tripsAddress) {
        this.rootView = rootView;
        this.reportIssueButton = reportIssueButton;
        this.orderHeader = orderHeader;
        this.searchingBadge = searchingBadge;
        this.tripsAddress = tripsAddress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached so parent only supplies layout params, then adds the view itself when
     * attachToParent is true; that case needs a non-null parent, or addView throws
     * NullPointerException.
     */
    @NonNull
    public static SearchingOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.searching_order_item_lyt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchingOrderItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The arrow icon must exist but is not stored, so it is reachable only through
            // getRoot().
            id = AppResources.ViewIds.arrowPointer;
            AppCompatImageView arrowPointer = ViewBindings.findChildViewById(rootView, id);
            if (arrowPointer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.btReportIssue;
            Button reportIssueButton = ViewBindings.findChildViewById(rootView, id);
            if (reportIssueButton == null) {
                break missingId;
            }

            id = AppResources.ViewIds.orderHeaderLyt;
            View orderHeader = ViewBindings.findChildViewById(rootView, id);
            if (orderHeader == null) {
                break missingId;
            }
            // The nested bind runs as soon as its container is found, so the header binding is
            // built before the badge and address lookups and before any later id can fail.
            OrderItemBinding3 binding_orderHeader = OrderItemBinding3.bind(orderHeader);

            id = AppResources.ViewIds.searchingBadgeLyt;
            View searchingBadge = ViewBindings.findChildViewById(rootView, id);
            if (searchingBadge == null) {
                break missingId;
            }
            OrderStatusBinding3 binding_searchingBadge = OrderStatusBinding3.bind(searchingBadge);

            id = AppResources.ViewIds.tripsAddressLyt;
            View tripsAddress = ViewBindings.findChildViewById(rootView, id);
            if (tripsAddress == null) {
                break missingId;
            }
            MultipleStopsBinding2 binding_tripsAddress = MultipleStopsBinding2.bind(tripsAddress);

            // A root other than ConstraintLayout throws ClassCastException here, after every
            // lookup and nested bind has run.
            return new SearchingOrderItemBinding((ConstraintLayout) rootView, reportIssueButton,
                    binding_orderHeader, binding_searchingBadge, binding_tripsAddress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

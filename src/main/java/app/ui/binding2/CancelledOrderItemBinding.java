/*
 * Wraps the cancelled-order list item layout. inflate builds the view tree from the layout
 * resource and passes it to bind, which looks up each required child by ID, binds the two included
 * sections with their own binding classes, and passes everything to the constructor. The resulting
 * object holds only final references, so callers read views from its fields instead of searching
 * the tree again. A missing child stops bind with an exception that names the absent resource. A
 * root that is not a ConstraintLayout fails the cast.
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

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

// CHECKSTYLE:OFF
public final class CancelledOrderItemBinding implements ViewBinding {
    /**
     * Same object as the inflated root. bind casts the view it is given rather than looking it up,
     * and getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btReportIssue;

    @NonNull
    public final PorterSemiBoldTextView cancelledTxt;

    @NonNull
    public final AppCompatImageView completedOrderBusinessAccIndicator;

    @NonNull
    public final PorterSemiBoldTextView completedOrderFareTxt;

    /**
     * Binding of the included header layout, built by OrderItemBinding3.bind on the child found
     * under the orderHeaderLyt ID.
     */
    @NonNull
    public final OrderItemBinding3 orderHeaderLyt;

    @NonNull
    public final MultipleStopsBinding2 tripsAddressLyt;

    /**
     * Parameters come in a different order from the fields: rootView is third, after the
     * indicator. bind passes them in this order, so a reordering here must be matched there.
     * Otherwise views of the same type, such as the two text views, could be swapped without a
     * compile error.
     */
    public CancelledOrderItemBinding(@NonNull Button btReportIssue,
            @NonNull AppCompatImageView completedOrderBusinessAccIndicator, @NonNull ConstraintLayout rootView,
            @NonNull PorterSemiBoldTextView cancelledTxt,
            @NonNull PorterSemiBoldTextView completedOrderFareTxt, @NonNull OrderItemBinding3 orderHeaderLyt,
            @NonNull MultipleStopsBinding2 tripsAddressLyt) {
        this.rootView = rootView;
        this.btReportIssue = btReportIssue;
        this.cancelledTxt = cancelledTxt;
        this.completedOrderBusinessAccIndicator = completedOrderBusinessAccIndicator;
        this.completedOrderFareTxt = completedOrderFareTxt;
        this.orderHeaderLyt = orderHeaderLyt;
        this.tripsAddressLyt = tripsAddressLyt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CancelledOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters for the root.
        // attachToRoot is false so the root itself is returned, and it is added by hand below.
        // With attachToParent true, parent must not be null or addView throws.
        View root = inflater.inflate(AppResources.LayoutIds.cancelled_order_item_lyt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CancelledOrderItemBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        // Labeled block: each failed lookup breaks out to the code after it, where id still holds
        // the ID that was tried last.
        missingId: {
            // Presence check only: the arrow is not kept in a field, but a layout without it still
            // makes bind throw.
            id = AppResources.ViewIds.arrowPointer;
            AppCompatImageView arrowPointer = ViewBindings.findChildViewById(rootView, id);
            if (arrowPointer == null) {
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

            id = AppResources.ViewIds.completedOrderBusinessAccIndicator;
            AppCompatImageView completedOrderBusinessAccIndicator = ViewBindings.findChildViewById(rootView, id);
            if (completedOrderBusinessAccIndicator == null) {
                break missingId;
            }

            id = AppResources.ViewIds.completedOrderFareTxt;
            PorterSemiBoldTextView completedOrderFareTxt = ViewBindings.findChildViewById(rootView, id);
            if (completedOrderFareTxt == null) {
                break missingId;
            }

            // findChildViewById searches the root's children, not the root itself, so the root is
            // obtained by casting. A root of another type throws ClassCastException here instead
            // of the missing-view error.
            ConstraintLayout completedOrderItemMainLyt = (ConstraintLayout) rootView;

            id = AppResources.ViewIds.orderHeaderLyt;
            View vieworderHeaderLyt = ViewBindings.findChildViewById(rootView, id);
            if (vieworderHeaderLyt == null) {
                break missingId;
            }
            // The nested bind can throw its own missing-view exception for an ID inside the header
            // layout.
            OrderItemBinding3 orderHeaderLyt = OrderItemBinding3.bind(vieworderHeaderLyt);

            id = AppResources.ViewIds.tripsAddressLyt;
            View viewtripsAddressLyt = ViewBindings.findChildViewById(rootView, id);
            if (viewtripsAddressLyt == null) {
                break missingId;
            }
            MultipleStopsBinding2 tripsAddressLyt = MultipleStopsBinding2.bind(viewtripsAddressLyt);

            return new CancelledOrderItemBinding(btReportIssue, completedOrderBusinessAccIndicator,
                    completedOrderItemMainLyt, cancelledTxt, completedOrderFareTxt, orderHeaderLyt, tripsAddressLyt);
        }
        // getResourceName gives the package-qualified type/entry name. For example, a failure at
        // the fare lookup reports the completedOrderFareTxt ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
// CHECKSTYLE:ON

/*
 * Wraps an inflated add-stop pick-up row, whose root is a LinearLayout, and holds typed references
 * to its address, contact, drag-handle and delete-placeholder views. Callers either inflate the
 * layout through inflate, which hands the new root to bind, or call bind on a view tree they
 * already have. bind looks up each required child in turn and builds the binding only when all are
 * found. The first absent child ends the lookup with an exception naming that child's ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class AddStopPickUpLocationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout addStopPickUpLocationLayout;

    @NonNull
    public final PorterRegularTextView pickUpAddress;

    @NonNull
    public final PorterRegularTextView pickUpContactMobile;

    @NonNull
    public final PorterSemiBoldTextView pickUpContactName;

    @NonNull
    public final ImageButton dragHandle;

    /**
     * Typed as a plain View, so a view of any type with this ID satisfies the lookup.
     */
    @NonNull
    public final View dummyDeleteButton;

    public AddStopPickUpLocationBinding(@NonNull LinearLayout rootView,
        @NonNull RelativeLayout addStopPickUpLocationLayout,
        @NonNull PorterRegularTextView pickUpAddress,
        @NonNull PorterRegularTextView pickUpContactMobile,
        @NonNull PorterSemiBoldTextView pickUpContactName, @NonNull ImageButton dragHandle,
        @NonNull View dummyDeleteButton) {
        this.rootView = rootView;
        this.addStopPickUpLocationLayout = addStopPickUpLocationLayout;
        this.pickUpAddress = pickUpAddress;
        this.pickUpContactMobile = pickUpContactMobile;
        this.pickUpContactName = pickUpContactName;
        this.dragHandle = dragHandle;
        this.dummyDeleteButton = dummyDeleteButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attach set to false and then adds the root itself, so the inflater returns the
     * layout's own root rather than the parent, which is what bind needs. When attachToParent is
     * true, parent must be non-null, since addView is called on it directly.
     */
    @NonNull
    public static AddStopPickUpLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.add_stop_pickup_order_location_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddStopPickUpLocationBinding bind(@NonNull View rootView) {
        // id is reassigned just before every lookup, so when a break leaves the block it still
        // holds the ID of the first child that was not found. For example, if the address text is
        // absent, the message names pickUpAddressTV and the later children are never searched.
        int id = AppResources.ViewIds.addStopPickUpLocationLyt;
        missingId: {
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when nothing matches.
            RelativeLayout addStopPickUpLocationLayout = ViewBindings.findChildViewById(rootView, id);
            if (addStopPickUpLocationLayout == null) {
                break missingId;
            }

            // This container must be present for binding to succeed, even though only its presence
            // is checked here.
            id = AppResources.ViewIds.addressInfoLyt;
            LinearLayout addressInfoLyt = ViewBindings.findChildViewById(rootView, id);
            if (addressInfoLyt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.pickUpAddressTV;
            PorterRegularTextView pickUpAddress = ViewBindings.findChildViewById(rootView, id);
            if (pickUpAddress == null) {
                break missingId;
            }

            id = AppResources.ViewIds.pickUpContactMobileTV;
            PorterRegularTextView pickUpContactMobile = ViewBindings.findChildViewById(rootView, id);
            if (pickUpContactMobile == null) {
                break missingId;
            }

            id = AppResources.ViewIds.pickUpContactNameTV;
            PorterSemiBoldTextView pickUpContactName = ViewBindings.findChildViewById(rootView, id);
            if (pickUpContactName == null) {
                break missingId;
            }

            id = AppResources.ViewIds.pickUpLocationDragHandle;
            ImageButton dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            id = AppResources.ViewIds.pickUpLocationDummyDeleteBtn;
            View dummyDeleteButton = ViewBindings.findChildViewById(rootView, id);
            if (dummyDeleteButton == null) {
                break missingId;
            }

            // The root cast runs only after every child is found, so a root of another type fails
            // with ClassCastException rather than with the missing-view message.
            return new AddStopPickUpLocationBinding((LinearLayout) rootView, addStopPickUpLocationLayout,
                pickUpAddress, pickUpContactMobile, pickUpContactName, dragHandle, dummyDeleteButton);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}

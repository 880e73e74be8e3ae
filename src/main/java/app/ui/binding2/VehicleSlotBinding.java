/*
 * Binds a vehicle and slot section whose root is a CardView holding vehicle, ETA, slot,
 * highlighted-message and terms views. bind looks up sixteen children by id in one fixed order and
 * throws a NullPointerException naming the first one that is absent. When all of them exist, it
 * casts the root and passes fourteen of them, in field order, to the constructor, which only
 * stores them. The binding does not change after construction, and getRoot returns the same
 * CardView that was given to bind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * Layout for vehicle and slot section.
 */
public final class VehicleSlotBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final PorterSemiBoldTextView changeSlotButton;

    @NonNull
    public final LinearLayout draftOrderTncLayout;

    @NonNull
    public final PorterRegularTextView draftOrderTncText;

    @NonNull
    public final PorterBoldTextView etaDurationText;

    @NonNull
    public final PorterRegularTextView etaMsgText;

    @NonNull
    public final ConstraintLayout highlightedMsgLayout;

    @NonNull
    public final PorterRegularTextView highlightedMsgText;

    @NonNull
    public final ConstraintLayout selectedSlotLayout;

    @NonNull
    public final PorterBoldTextView selectedSlotText;

    @NonNull
    public final ImageView tncIcon;

    @NonNull
    public final ImageView vehicleIcon;

    @NonNull
    public final ImageView vehicleInfoIcon;

    @NonNull
    public final PorterSemiBoldTextView vehicleNameText;

    @NonNull
    public final PorterSemiBoldTextView viewBookingDetailsText;

    /**
     * Arguments are positional and many share a type, for example three ImageView, three
     * PorterSemiBoldTextView and two ConstraintLayout parameters. A misordered call therefore
     * still compiles but wires views to the wrong fields.
     */
    public VehicleSlotBinding(@NonNull CardView root,
        @NonNull PorterSemiBoldTextView changeSlotButton,
        @NonNull LinearLayout draftOrderTncLayout,
        @NonNull PorterRegularTextView draftOrderTncText,
        @NonNull PorterBoldTextView etaDurationText,
        @NonNull PorterRegularTextView etaMsgText,
        @NonNull ConstraintLayout highlightedMsgLayout,
        @NonNull PorterRegularTextView highlightedMsgText,
        @NonNull ConstraintLayout selectedSlotLayout,
        @NonNull PorterBoldTextView selectedSlotText,
        @NonNull ImageView tncIcon,
        @NonNull ImageView vehicleIcon,
        @NonNull ImageView vehicleInfoIcon,
        @NonNull PorterSemiBoldTextView vehicleNameText,
        @NonNull PorterSemiBoldTextView viewBookingDetailsText) {
        this.root = root;
        this.changeSlotButton = changeSlotButton;
        this.draftOrderTncLayout = draftOrderTncLayout;
        this.draftOrderTncText = draftOrderTncText;
        this.etaDurationText = etaDurationText;
        this.etaMsgText = etaMsgText;
        this.highlightedMsgLayout = highlightedMsgLayout;
        this.highlightedMsgText = highlightedMsgText;
        this.selectedSlotLayout = selectedSlotLayout;
        this.selectedSlotText = selectedSlotText;
        this.tncIcon = tncIcon;
        this.vehicleIcon = vehicleIcon;
        this.vehicleInfoIcon = vehicleInfoIcon;
        this.vehicleNameText = vehicleNameText;
        this.viewBookingDetailsText = viewBookingDetailsText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static VehicleSlotBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so after a break it is the id of the first missing view. For
        // example, if both etaMsgTV and tnc_icon are absent, etaMsgTV is checked sixth and
        // tnc_icon twelfth, so the message names etaMsgTV.
        int id;
        missingId:
        {
            id = AppResources.ViewIds.changeSlotButton;
            PorterSemiBoldTextView changeSlotButton = ViewBindings.findChildViewById(rootView, id);
            if (changeSlotButton == null) {
                break missingId;
            }

            // Ids ending in Lyt fill fields ending in Layout: draftOrderTncLyt fills
            // draftOrderTncLayout here, and highlightedMsgLyt and selectedSlotLyt do the same
            // below.
            id = AppResources.ViewIds.draftOrderTncLyt;
            LinearLayout draftOrderTncLyt = ViewBindings.findChildViewById(rootView, id);
            if (draftOrderTncLyt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.draftOrderTncText;
            PorterRegularTextView draftOrderTncText = ViewBindings.findChildViewById(rootView, id);
            if (draftOrderTncText == null) {
                break missingId;
            }

            // A missing edit_vehicle_variant ends bind here with its name in the message, before
            // any of the ETA views are examined.
            id = AppResources.ViewIds.edit_vehicle_variant;
            ImageView edit_vehicle_variant = ViewBindings.findChildViewById(rootView, id);
            if (edit_vehicle_variant == null) {
                break missingId;
            }

            // Ids ending in TV or IV map to fields ending in Text or Icon: etaDurationTV fills
            // etaDurationText, vehicleIconIV fills vehicleIcon, vehicleInfoIV fills
            // vehicleInfoIcon and viewBookingDetailsTV fills viewBookingDetailsText.
            id = AppResources.ViewIds.etaDurationTV;
            PorterBoldTextView etaDurationTV = ViewBindings.findChildViewById(rootView, id);
            if (etaDurationTV == null) {
                break missingId;
            }

            id = AppResources.ViewIds.etaMsgTV;
            PorterRegularTextView etaMsgTV = ViewBindings.findChildViewById(rootView, id);
            if (etaMsgTV == null) {
                break missingId;
            }

            // highlightedMsgIcon is looked up ahead of its layout and text, and its absence throws
            // like that of any other required view.
            id = AppResources.ViewIds.highlightedMsgIcon;
            ImageView highlightedMsgIcon = ViewBindings.findChildViewById(rootView, id);
            if (highlightedMsgIcon == null) {
                break missingId;
            }

            id = AppResources.ViewIds.highlightedMsgLyt;
            ConstraintLayout highlightedMsgLyt = ViewBindings.findChildViewById(rootView, id);
            if (highlightedMsgLyt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.highlightedMsgTV;
            PorterRegularTextView highlightedMsgTV = ViewBindings.findChildViewById(rootView, id);
            if (highlightedMsgTV == null) {
                break missingId;
            }

            id = AppResources.ViewIds.selectedSlotLyt;
            ConstraintLayout selectedSlotLyt = ViewBindings.findChildViewById(rootView, id);
            if (selectedSlotLyt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.selectedSlotText;
            PorterBoldTextView selectedSlotText = ViewBindings.findChildViewById(rootView, id);
            if (selectedSlotText == null) {
                break missingId;
            }

            // tnc_icon fills the tncIcon field.
            id = AppResources.ViewIds.tnc_icon;
            ImageView tnc_icon = ViewBindings.findChildViewById(rootView, id);
            if (tnc_icon == null) {
                break missingId;
            }

            id = AppResources.ViewIds.vehicleIconIV;
            ImageView vehicleIconIV = ViewBindings.findChildViewById(rootView, id);
            if (vehicleIconIV == null) {
                break missingId;
            }

            id = AppResources.ViewIds.vehicleInfoIV;
            ImageView vehicleInfoIV = ViewBindings.findChildViewById(rootView, id);
            if (vehicleInfoIV == null) {
                break missingId;
            }

            id = AppResources.ViewIds.vehicleNameTV;
            PorterSemiBoldTextView vehicleNameTV = ViewBindings.findChildViewById(rootView, id);
            if (vehicleNameTV == null) {
                break missingId;
            }

            id = AppResources.ViewIds.viewBookingDetailsTV;
            PorterSemiBoldTextView viewBookingDetailsTV = ViewBindings.findChildViewById(rootView, id);
            if (viewBookingDetailsTV == null) {
                break missingId;
            }

            // The cast comes after every lookup, so a root that is not a CardView throws
            // ClassCastException rather than the missing-view error. Arguments follow constructor
            // order, which skips the positions edit_vehicle_variant and highlightedMsgIcon held in
            // the lookup order.
            return new VehicleSlotBinding((CardView) rootView, changeSlotButton, draftOrderTncLyt, draftOrderTncText, etaDurationTV, etaMsgTV, highlightedMsgLyt, highlightedMsgTV, selectedSlotLyt, selectedSlotText, tnc_icon, vehicleIconIV, vehicleInfoIV, vehicleNameTV, viewBookingDetailsTV);
        }
        // Reached only through a break; getResourceName turns the id left by the failed lookup
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the save-address form. The form has tag check boxes for home, shop and other,
 * disabled-state labels for home and shop, and a place-name edit text with a close icon. A Group
 * covers the other-tag input box. bind resolves every required id in a fixed order and passes the
 * found views to the constructor, and callers then drive the form through the public final fields.
 * Two ConstraintLayout barriers, homeTagBottomBarrier and homeTagEndBarrier, must exist for bind
 * to succeed but are not stored, because barriers only shape the layout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class SaveAddressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeTxtBoxIV;

    @NonNull
    public final CheckBox homeTagCB;

    @NonNull
    public final PorterSemiBoldTextView homeTagDisabledTV;

    @NonNull
    public final CheckBox otherTagCB;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so changing
     * this one field shows or hides the whole other-tag input box at once.
     */
    @NonNull
    public final Group otherTagInputBoxGrp;

    @NonNull
    public final PorterRegularEditText placeNameET;

    @NonNull
    public final PorterSemiBoldTextView saveAddressAsTV;

    @NonNull
    public final CheckBox shopTagCB;

    @NonNull
    public final PorterSemiBoldTextView shopTagDisabledTV;

    public SaveAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView closeTxtBoxIV,
            @NonNull CheckBox homeTagCB, @NonNull PorterSemiBoldTextView homeTagDisabledTV,
            @NonNull CheckBox otherTagCB, @NonNull Group otherTagInputBoxGrp,
            @NonNull PorterRegularEditText placeNameET,
            @NonNull PorterSemiBoldTextView saveAddressAsTV, @NonNull CheckBox shopTagCB,
            @NonNull PorterSemiBoldTextView shopTagDisabledTV) {
        this.rootView = rootView;
        this.closeTxtBoxIV = closeTxtBoxIV;
        this.homeTagCB = homeTagCB;
        this.homeTagDisabledTV = homeTagDisabledTV;
        this.otherTagCB = otherTagCB;
        this.otherTagInputBoxGrp = otherTagInputBoxGrp;
        this.placeNameET = placeNameET;
        this.saveAddressAsTV = saveAddressAsTV;
        this.shopTagCB = shopTagCB;
        this.shopTagDisabledTV = shopTagDisabledTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * id is set before each lookup, so after a break it holds the first missing view, and the code
     * below the block names it in the exception. With both barriers missing, for example, the
     * message names homeTagBottomBarrier, because it is checked before homeTagCB and
     * homeTagEndBarrier.
     */
    @NonNull
    public static SaveAddressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.ViewIds.closeTxtBoxIV;
            AppCompatImageView closeTxtBoxIV = ViewBindings.findChildViewById(rootView, id);
            if (closeTxtBoxIV == null) {
                break missingId;
            }

            // Looked up only to require its presence; the reference is dropped after the check,
            // and homeTagEndBarrier below is treated the same way.
            id = AppResources.ViewIds.homeTagBottomBarrier;
            Barrier homeTagBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (homeTagBottomBarrier == null) {
                break missingId;
            }

            id = AppResources.ViewIds.homeTagCB;
            CheckBox homeTagCB = ViewBindings.findChildViewById(rootView, id);
            if (homeTagCB == null) {
                break missingId;
            }

            id = AppResources.ViewIds.homeTagDisabledTV;
            PorterSemiBoldTextView homeTagDisabledTV = ViewBindings.findChildViewById(rootView, id);
            if (homeTagDisabledTV == null) {
                break missingId;
            }

            id = AppResources.ViewIds.homeTagEndBarrier;
            Barrier homeTagEndBarrier = ViewBindings.findChildViewById(rootView, id);
            if (homeTagEndBarrier == null) {
                break missingId;
            }

            id = AppResources.ViewIds.otherTagCB;
            CheckBox otherTagCB = ViewBindings.findChildViewById(rootView, id);
            if (otherTagCB == null) {
                break missingId;
            }

            id = AppResources.ViewIds.otherTagInputBoxGrp;
            // The generic lookup casts to the declared type at assignment. A view with this id
            // that is not a Group therefore throws ClassCastException instead of being reported as
            // missing.
            Group otherTagInputBoxGrp = ViewBindings.findChildViewById(rootView, id);
            if (otherTagInputBoxGrp == null) {
                break missingId;
            }

            id = AppResources.ViewIds.placeNameET;
            PorterRegularEditText placeNameET = ViewBindings.findChildViewById(rootView, id);
            if (placeNameET == null) {
                break missingId;
            }

            id = AppResources.ViewIds.saveAddressAsTV;
            PorterSemiBoldTextView saveAddressAsTV = ViewBindings.findChildViewById(rootView, id);
            if (saveAddressAsTV == null) {
                break missingId;
            }

            id = AppResources.ViewIds.shopTagCB;
            CheckBox shopTagCB = ViewBindings.findChildViewById(rootView, id);
            if (shopTagCB == null) {
                break missingId;
            }

            id = AppResources.ViewIds.shopTagDisabledTV;
            PorterSemiBoldTextView shopTagDisabledTV = ViewBindings.findChildViewById(rootView, id);
            if (shopTagDisabledTV == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after every lookup has passed.
            return new SaveAddressBinding((ConstraintLayout) rootView, closeTxtBoxIV, homeTagCB, homeTagDisabledTV,
                    otherTagCB, otherTagInputBoxGrp, placeNameET, saveAddressAsTV, shopTagCB, shopTagDisabledTV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

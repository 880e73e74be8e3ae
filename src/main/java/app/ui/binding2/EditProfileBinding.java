/*
 * Wraps an already inflated edit-profile view tree, whose root must be an EditProfileView, in one
 * object holding typed references to its child views. The static bind method looks up each child
 * by resource id in a fixed order and hands the results to the constructor. The first id that
 * finds nothing stops the lookup, and bind reports it by name in a NullPointerException. One child
 * is itself wrapped by EditProfileHeaderBinding, and several TextInputLayout children must be
 * present even though no field keeps them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrevan.android.customerapp.loggedin.profileFlow.editProfile.EditProfileView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

import app.resources.ViewIds;

/**
 * Instances are immutable holders: every field is final and is set once by the constructor, so a
 * binding reflects the tree it was built from and does not notice views added or replaced later.
 */
public final class EditProfileBinding implements ViewBinding {
    @NonNull
    public final EditProfileView rootView;

    @NonNull
    public final PorterRegularTextView cannotBeChangedTxt;

    @NonNull
    public final PorterRegularEditText editProfileAddress;

    @NonNull
    public final PorterRegularEditText editProfileEmailAddress;

    @NonNull
    public final PorterRegularTextView editProfileEmailExists;

    @NonNull
    public final PorterRegularEditText editProfileFirstName;

    @NonNull
    public final PorterRegularTextView editProfileGstDetailsTitle;

    @NonNull
    public final Spinner editProfileGstSpinner;

    @NonNull
    public final PorterRegularEditText editProfileGstinNo;

    /**
     * Holds the nested binding built from the view with id editProfileHeader, not that view
     * itself, so the header's own children are reached through this object.
     */
    @NonNull
    public final EditProfileHeaderBinding header;

    @NonNull
    public final PorterRegularEditText editProfileLastName;

    @NonNull
    public final PorterRegularEditText editProfileLegalName;

    @NonNull
    public final PorterRegularTextView editProfileMobile;

    @NonNull
    public final LinearLayout gstInputLayout;

    @NonNull
    public final LinearLayout gstRootLayout;

    @NonNull
    public final PorterRegularTextView mobileNumberTxt;

    @NonNull
    public final RecyclerView velneRelList;

    public EditProfileBinding(@NonNull EditProfileView rootView,
                               @NonNull PorterRegularTextView cannotBeChangedTxt,
                               @NonNull PorterRegularEditText editProfileAddress,
                               @NonNull PorterRegularEditText editProfileEmailAddress,
                               @NonNull PorterRegularTextView editProfileEmailExists,
                               @NonNull PorterRegularEditText editProfileFirstName,
                               @NonNull PorterRegularTextView editProfileGstDetailsTitle,
                               @NonNull Spinner editProfileGstSpinner,
                               @NonNull PorterRegularEditText editProfileGstinNo,
                               @NonNull EditProfileHeaderBinding header,
                               @NonNull PorterRegularEditText editProfileLastName,
                               @NonNull PorterRegularEditText editProfileLegalName,
                               @NonNull PorterRegularTextView editProfileMobile,
                               @NonNull LinearLayout gstInputLayout,
                               @NonNull LinearLayout gstRootLayout,
                               @NonNull PorterRegularTextView mobileNumberTxt,
                               @NonNull RecyclerView velneRelList) {
        this.rootView = rootView;
        this.cannotBeChangedTxt = cannotBeChangedTxt;
        this.editProfileAddress = editProfileAddress;
        this.editProfileEmailAddress = editProfileEmailAddress;
        this.editProfileEmailExists = editProfileEmailExists;
        this.editProfileFirstName = editProfileFirstName;
        this.editProfileGstDetailsTitle = editProfileGstDetailsTitle;
        this.editProfileGstSpinner = editProfileGstSpinner;
        this.editProfileGstinNo = editProfileGstinNo;
        this.header = header;
        this.editProfileLastName = editProfileLastName;
        this.editProfileLegalName = editProfileLegalName;
        this.editProfileMobile = editProfileMobile;
        this.gstInputLayout = gstInputLayout;
        this.gstRootLayout = gstRootLayout;
        this.mobileNumberTxt = mobileNumberTxt;
        this.velneRelList = velneRelList;
    }

    /**
     * Narrows the ViewBinding return type to EditProfileView so callers can use the root's own
     * methods without a cast.
     */
    @Override
    @NonNull
    public EditProfileView getRoot() {
        return rootView;
    }

    /**
     * Builds the binding from a tree the caller has already inflated; it neither inflates nor
     * attaches anything. Each lookup writes its id into id before searching. When a search returns
     * null and breaks out of the labelled block, id still names the missing view, so the code
     * after the block can report it.
     */
    @NonNull
    public static EditProfileBinding bind(@NonNull View rootView) {
        int id;
        // Any break out of this block skips the return and falls through to the exception below.
        // The only way out without throwing is the return at the end of the block.
        missingId: {
            id = ViewIds.cannotBeChangedTxt;
            PorterRegularTextView cannotBeChangedTxt = ViewBindings.findChildViewById(rootView, id);
            if (cannotBeChangedTxt == null) {
                break missingId;
            }

            id = ViewIds.edit_profile_address;
            PorterRegularEditText editProfileAddress = ViewBindings.findChildViewById(rootView, id);
            if (editProfileAddress == null) {
                break missingId;
            }

            id = ViewIds.edit_profile_email_address;
            PorterRegularEditText editProfileEmailAddress = ViewBindings.findChildViewById(rootView, id);
            if (editProfileEmailAddress == null) {
                break missingId;
            }

            id = ViewIds.edit_profile_email_exists;
            PorterRegularTextView editProfileEmailExists = ViewBindings.findChildViewById(rootView, id);
            if (editProfileEmailExists == null) {
                break missingId;
            }

            // The TextInputLayout lookups here and below only check that the wrapper exists. A
            // layout missing one fails bind with its id, but the wrapper is not passed to the
            // constructor, so callers cannot reach it through the binding.
            id = ViewIds.edit_profile_email_TIL;
            TextInputLayout editProfileEmailTIL = ViewBindings.findChildViewById(rootView, id);
            if (editProfileEmailTIL == null) {
                break missingId;
            }

            id = ViewIds.edit_profile_first_name;
            PorterRegularEditText editProfileFirstName = ViewBindings.findChildViewById(rootView, id);
            if (editProfileFirstName == null) {
                break missingId;
            }

            id = ViewIds.edit_profile_first_name_TIL;
            TextInputLayout editProfileFirstNameTIL = ViewBindings.findChildViewById(rootView, id);
            if (editProfileFirstNameTIL == null) {
                break missingId;
            }

            id = ViewIds.edit_profile_gst_address_TIL;
            TextInputLayout editProfileGstAddressTIL = ViewBindings.findChildViewById(rootView, id);
            if (editProfileGstAddressTIL == null) {
                break missingId;
            }

            id = ViewIds.edit_profile_gst_details_title;
            PorterRegularTextView editProfileGstDetailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (editProfileGstDetailsTitle == null) {
                break missingId;
            }

            id = ViewIds.edit_profile_gst_lega_name_TIL;
            TextInputLayout editProfileGstLegaNameTIL = ViewBindings.findChildViewById(rootView, id);
            if (editProfileGstLegaNameTIL == null) {
                break missingId;
            }

            id = ViewIds.edit_profile_gst_spinner;
            Spinner editProfileGstSpinner = ViewBindings.findChildViewById(rootView, id);
            if (editProfileGstSpinner == null) {
                break missingId;
            }

            id = ViewIds.edit_profile_gstin_no;
            PorterRegularEditText editProfileGstinNo = ViewBindings.findChildViewById(rootView, id);
            if (editProfileGstinNo == null) {
                break missingId;
            }

            id = ViewIds.edit_profile_gstin_TIL;
            TextInputLayout editProfileGstinTIL = ViewBindings.findChildViewById(rootView, id);
            if (editProfileGstinTIL == null) {
                break missingId;
            }

            // The include is found as a plain View and then handed to
            // EditProfileHeaderBinding.bind; any exception from that call is not caught here and
            // leaves this method as is.
            id = ViewIds.editProfileHeader;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            EditProfileHeaderBinding header = EditProfileHeaderBinding.bind(headerView);

            id = ViewIds.edit_profile_last_name;
            PorterRegularEditText editProfileLastName = ViewBindings.findChildViewById(rootView, id);
            if (editProfileLastName == null) {
                break missingId;
            }

            id = ViewIds.edit_profile_last_name_TIL;
            TextInputLayout editProfileLastNameTIL = ViewBindings.findChildViewById(rootView, id);
            if (editProfileLastNameTIL == null) {
                break missingId;
            }

            id = ViewIds.edit_profile_legal_name;
            PorterRegularEditText editProfileLegalName = ViewBindings.findChildViewById(rootView, id);
            if (editProfileLegalName == null) {
                break missingId;
            }

            id = ViewIds.edit_profile_mobile;
            PorterRegularTextView editProfileMobile = ViewBindings.findChildViewById(rootView, id);
            if (editProfileMobile == null) {
                break missingId;
            }

            // The cast sits after the mobile lookup. A root that is not an EditProfileView
            // therefore throws ClassCastException only once every earlier child has been found,
            // and a missing earlier child is reported first as a NullPointerException.
            EditProfileView rootHolder = (EditProfileView) rootView;

            id = ViewIds.gstInputLyt;
            LinearLayout gstInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (gstInputLayout == null) {
                break missingId;
            }

            id = ViewIds.gstRootLyt;
            LinearLayout gstRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (gstRootLayout == null) {
                break missingId;
            }

            id = ViewIds.mobileNumberTxt;
            PorterRegularTextView mobileNumberTxt = ViewBindings.findChildViewById(rootView, id);
            if (mobileNumberTxt == null) {
                break missingId;
            }

            // Exposed as velneRelList although the id is rvVelneRelInfo. Likewise gstInputLyt and
            // gstRootLyt above become gstInputLayout and gstRootLayout.
            id = ViewIds.rvVelneRelInfo;
            RecyclerView velneRelList = ViewBindings.findChildViewById(rootView, id);
            if (velneRelList == null) {
                break missingId;
            }

            // Reached only when every lookup above found a view. The root goes first, then the
            // stored children in lookup order with the TextInputLayouts left out. Several
            // parameters share a type, so swapping two would still compile and would bind the
            // wrong view.
            return new EditProfileBinding(rootHolder, cannotBeChangedTxt,
                    editProfileAddress, editProfileEmailAddress, editProfileEmailExists,
                    editProfileFirstName, editProfileGstDetailsTitle, editProfileGstSpinner,
                    editProfileGstinNo, header, editProfileLastName, editProfileLegalName,
                    editProfileMobile, gstInputLayout, gstRootLayout,
                    mobileNumberTxt, velneRelList);
        }
        // Turns the numeric id left by the failed lookup into its resource name in Android's
        // package:type/entry form. For example, the name ends in id/edit_profile_gstin_no when the
        // GSTIN field is absent. Only the first missing view in lookup order is named, even if
        // several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

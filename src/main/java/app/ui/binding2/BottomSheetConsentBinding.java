/*
 * Binds a consent bottom sheet rooted at a ConstraintLayout: a confirm button, a consent checkbox
 * with its label and error text, a divider, and three included sections wrapped in their own
 * bindings. There is only bind, so the caller supplies a view tree that is already inflated. bind
 * finds the required children in a fixed order. For each included section it first finds the
 * section's root by ID and then passes that subtree to the section binding's own bind. A missing
 * child stops the lookup and throws with that child's resource name, and the binding is created
 * only when every step succeeds.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class BottomSheetConsentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PorterSemiBoldTextView confirmButton;

    @NonNull
    public final AppCompatCheckBox consentCheckBox;

    @NonNull
    public final PorterRegularTextView consentCheckBoxText;

    @NonNull
    public final PorterRegularTextView consentErrorMessage;

    @NonNull
    public final View dividerView;

    /**
     * Built from the subtree found under hardCopyLyt, not from the sheet root.
     */
    @NonNull
    public final HardCopyBinding hardCopy;

    @NonNull
    public final HeaderTitleBinding header;

    @NonNull
    public final SoftCopyBinding softCopy;

    public BottomSheetConsentBinding(@NonNull ConstraintLayout rootView,
        @NonNull PorterSemiBoldTextView confirmButton,
        @NonNull AppCompatCheckBox consentCheckBox,
        @NonNull PorterRegularTextView consentCheckBoxText,
        @NonNull PorterRegularTextView consentErrorMessage, @NonNull View dividerView,
        @NonNull HardCopyBinding hardCopy, @NonNull HeaderTitleBinding header,
        @NonNull SoftCopyBinding softCopy) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.consentCheckBox = consentCheckBox;
        this.consentCheckBoxText = consentCheckBoxText;
        this.consentErrorMessage = consentErrorMessage;
        this.dividerView = dividerView;
        this.hardCopy = hardCopy;
        this.header = header;
        this.softCopy = softCopy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetConsentBinding bind(@NonNull View rootView) {
        // Each lookup first stores its ID in id, so the exception after the block names whichever
        // child was absent first. If consentCB is missing, for instance, the confirm button has
        // already been found and the text views after it are not searched.
        int id = AppResources.ViewIds.bottomSheetBottomLyt;
        missingId: {
            // The bottom layout and, further on, the delivery-note layout are required: a missing
            // one aborts binding like any other child, though neither is passed to the
            // constructor.
            ConstraintLayout bottomSheetBottomLyt = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetBottomLyt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.confirmBtn;
            PorterSemiBoldTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = AppResources.ViewIds.consentCB;
            AppCompatCheckBox consentCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (consentCheckBox == null) {
                break missingId;
            }

            id = AppResources.ViewIds.consentCBTxt;
            PorterRegularTextView consentCheckBoxText = ViewBindings.findChildViewById(rootView, id);
            if (consentCheckBoxText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.consentErrorMsgTxt;
            PorterRegularTextView consentErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (consentErrorMessage == null) {
                break missingId;
            }

            id = AppResources.ViewIds.deliveryNoteRootLyt;
            LinearLayout deliveryNoteRootLyt = ViewBindings.findChildViewById(rootView, id);
            if (deliveryNoteRootLyt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.hardCopyLyt;
            View hardCopyLyt = ViewBindings.findChildViewById(rootView, id);
            if (hardCopyLyt == null) {
                break missingId;
            }
            // The nested binding runs right after its root is found, so anything it throws
            // surfaces before the header and soft copy sections are even looked up.
            HardCopyBinding hardCopy = HardCopyBinding.bind(hardCopyLyt);

            id = AppResources.ViewIds.headerLyt;
            View headerLyt = ViewBindings.findChildViewById(rootView, id);
            if (headerLyt == null) {
                break missingId;
            }
            // Header section: its root is found by headerLyt in this tree and then bound
            // separately.
            HeaderTitleBinding header = HeaderTitleBinding.bind(headerLyt);

            id = AppResources.ViewIds.softCopyLyt;
            View softCopyLyt = ViewBindings.findChildViewById(rootView, id);
            if (softCopyLyt == null) {
                break missingId;
            }
            SoftCopyBinding softCopy = SoftCopyBinding.bind(softCopyLyt);

            // Casting the root last means a root that is not a ConstraintLayout gives
            // ClassCastException only once all children, nested ones included, are in place.
            return new BottomSheetConsentBinding((ConstraintLayout) rootView, confirmButton,
                consentCheckBox, consentCheckBoxText, consentErrorMessage, dividerView, hardCopy, header,
                softCopy);
        }
        // id still holds the ID set before the failed lookup, and getResourceName turns it into a
        // readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}

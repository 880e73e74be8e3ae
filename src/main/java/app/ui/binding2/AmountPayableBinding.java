/*
 * Holds typed references to the views of an amount-payable layout whose root is a
 * ConstraintLayout. The static bind method takes a root view that is already inflated, looks up
 * six of its descendants by resource id and passes them, with the cast root, to the constructor,
 * which only stores them in final fields. Once built, the binding never changes, and getRoot
 * returns the same root that bind received. A missing view stops bind with a NullPointerException
 * naming that view's resource, so a caller never receives a partly filled binding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class AmountPayableBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PorterBoldTextView amountPayable;

    @NonNull
    public final PorterRegularTextView amountPayableSideSubText;

    @NonNull
    public final PorterRegularTextView amountPayableText;

    @NonNull
    public final PorterRegularTextView amountUpdatedText;

    @NonNull
    public final PorterRegularTextView creditsInfoText;

    @NonNull
    public final PorterSemiBoldTextView viewBillDetailsLabel;

    /**
     * Arguments are positional and four of them share the PorterRegularTextView type, so swapping
     * two of those still compiles but binds the wrong views; bind passes them in field order.
     */
    public AmountPayableBinding(@NonNull ConstraintLayout root,
        @NonNull PorterBoldTextView amountPayable,
        @NonNull PorterRegularTextView amountPayableSideSubText,
        @NonNull PorterRegularTextView amountPayableText,
        @NonNull PorterRegularTextView amountUpdatedText,
        @NonNull PorterRegularTextView creditsInfoText,
        @NonNull PorterSemiBoldTextView viewBillDetailsLabel) {
        this.root = root;
        this.amountPayable = amountPayable;
        this.amountPayableSideSubText = amountPayableSideSubText;
        this.amountPayableText = amountPayableText;
        this.amountUpdatedText = amountUpdatedText;
        this.creditsInfoText = creditsInfoText;
        this.viewBillDetailsLabel = viewBillDetailsLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Six lookups run in order, and the first missing id becomes the resource name in the
     * exception. Some ids differ from the field names: prideFenInfoTxt fills creditsInfoText
     * and amountUpdatedTxt fills amountUpdatedText.
     */
    @NonNull
    public static AmountPayableBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When a lookup fails, the break leaves this set
        // to the missing view's id, and the code after the block turns it into a name.
        int id;
        // Every failed check breaks out of this labelled block and skips the constructor call;
        // only the path where all six views are found reaches the return.
        missingId:
        {
            id = AppResources.ViewIds.amountPayable;
            PorterBoldTextView amountPayable = ViewBindings.findChildViewById(rootView, id);
            if (amountPayable == null) {
                break missingId;
            }

            id = AppResources.ViewIds.amountPayableSideSubText;
            PorterRegularTextView amountPayableSideSubText = ViewBindings.findChildViewById(rootView, id);
            if (amountPayableSideSubText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.amountPayableText;
            PorterRegularTextView amountPayableText = ViewBindings.findChildViewById(rootView, id);
            if (amountPayableText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.amountUpdatedTxt;
            PorterRegularTextView amountUpdatedTxt = ViewBindings.findChildViewById(rootView, id);
            if (amountUpdatedTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.prideFenInfoTxt;
            PorterRegularTextView creditsInfoTxt = ViewBindings.findChildViewById(rootView, id);
            if (creditsInfoTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.viewBillDetailsLabel;
            PorterSemiBoldTextView viewBillDetailsLabel = ViewBindings.findChildViewById(rootView, id);
            if (viewBillDetailsLabel == null) {
                break missingId;
            }

            // The cast runs only after all six lookups succeed, so a root that is not a
            // ConstraintLayout fails with a ClassCastException rather than the missing-view
            // message.
            return new AmountPayableBinding((ConstraintLayout) rootView, amountPayable, amountPayableSideSubText, amountPayableText, amountUpdatedTxt, creditsInfoTxt, viewBillDetailsLabel);
        }
        // Reached only through a break; getResourceName turns the int id into the full resource
        // name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

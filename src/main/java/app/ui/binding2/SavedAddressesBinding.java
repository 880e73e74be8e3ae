/*
 * Binds a saved-addresses card whose root is a CardView and exposes its text view. bind requires
 * two children, ivSavedAddresses and tvSavedAddresses, checks them in that order and throws a
 * NullPointerException naming the first one missing. The constructor receives only the root and
 * the text view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * Saved addresses card.
 */
public final class SavedAddressesBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final PorterSemiBoldTextView savedAddressesText;

    public SavedAddressesBinding(@NonNull CardView root,
        @NonNull PorterSemiBoldTextView savedAddressesText) {
        this.root = root;

        this.savedAddressesText = savedAddressesText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static SavedAddressesBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This check makes the image view mandatory in the layout: without it, bind throws
            // before the text view is looked up.
            id = AppResources.ViewIds.ivSavedAddresses;
            AppCompatImageView ivSavedAddresses = ViewBindings.findChildViewById(rootView, id);
            if (ivSavedAddresses == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tvSavedAddresses;
            PorterSemiBoldTextView savedAddressesText = ViewBindings.findChildViewById(rootView, id);
            if (savedAddressesText == null) {
                break missingId;
            }

            // The CardView cast runs last, so a wrong root type shows up as a ClassCastException
            // only when both children exist.
            return new SavedAddressesBinding((CardView) rootView, savedAddressesText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

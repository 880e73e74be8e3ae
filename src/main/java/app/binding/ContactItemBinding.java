/*
 * Binds a contact list row laid out in a ConstraintLayout to typed fields: a divider and three
 * text views. bind looks up four ids in order and aborts at the first absent one with a
 * NullPointerException naming it. Otherwise it builds the binding with the root cast to
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.ViewIds;

public final class ContactItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final AppCompatTextView contactImgTxt;

    @NonNull
    public final AppCompatTextView contactMobile;

    @NonNull
    public final AppCompatTextView contactName;

    public ContactItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
            @NonNull AppCompatTextView contactImgTxt, @NonNull AppCompatTextView contactMobile,
            @NonNull AppCompatTextView contactName) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.contactImgTxt = contactImgTxt;
        this.contactMobile = contactMobile;
        this.contactName = contactName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break skips the constructor call and leaves id on the failed lookup. If
        // tvContactMobile is absent, the message names that id and tvContactName is never
        // searched.
        missingId: {
            id = ViewIds.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = ViewIds.contact_imgTxt;
            AppCompatTextView contactImgTxt = ViewBindings.findChildViewById(rootView, id);
            if (contactImgTxt == null) {
                break missingId;
            }

            id = ViewIds.tvContactMobile;
            AppCompatTextView contactMobile = ViewBindings.findChildViewById(rootView, id);
            if (contactMobile == null) {
                break missingId;
            }

            id = ViewIds.tvContactName;
            AppCompatTextView contactName = ViewBindings.findChildViewById(rootView, id);
            if (contactName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a ConstraintLayout;
            // it runs only after all four views were found.
            return new ContactItemBinding((ConstraintLayout) rootView, bottomDivider, contactImgTxt,
                    contactMobile, contactName);
        }
        // Resolves the failing numeric id to its resource name so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

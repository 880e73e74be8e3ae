/*
 * View binding for a contact row laid out in a ConstraintLayout: bind resolves the required child
 * views by id and hands them to the constructor, and getRoot returns the root for callers that
 * attach it. ContactMessageBinding and StatusMessageBinding call bind on an included child view to
 * nest this one.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.IdResources;

final public class ContactInfoBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView ivCall;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvContactName;

    @NonNull
    public final View viewSeparator;

    public ContactInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivCall,
                              @NonNull AppCompatTextView tvContactName, @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.ivCall = ivCall;
        this.tvContactName = tvContactName;
        this.viewSeparator = viewSeparator;
    }

    @NonNull
    public static ContactInfoBinding bind(@NonNull View rootView) {
        // i always holds the id of the most recent lookup, so if a check fails the exception below
        // names exactly the view that was missing.
        int i = IdResources.ivCall;
        AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, i);
        if (ivCall != null) {
            i = IdResources.tvContactLabel;
            AppCompatTextView tvContactLabel = ViewBindings.findChildViewById(rootView, i);
            if (tvContactLabel != null) {
                i = IdResources.tvContactName;
                AppCompatTextView tvContactName = ViewBindings.findChildViewById(rootView, i);
                if (tvContactName != null) {
                    i = IdResources.viewSeparator;
                    View viewSeparator = ViewBindings.findChildViewById(rootView, i);
                    if (viewSeparator != null) {
                        // The cast runs only after all four views are found; a root that is not a
                        // ConstraintLayout throws ClassCastException instead of the missing-view
                        // error.
                        ConstraintLayout rootViewCasted = (ConstraintLayout) rootView;
                        return new ContactInfoBinding(rootViewCasted, ivCall, tvContactName, viewSeparator);
                    }
                }
            }
        }
        // Example: if ivCall and tvContactLabel resolve but tvContactName does not, i is the
        // tvContactName id and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Holds typed references to the views of a contact detail layout whose root is a ConstraintLayout.
 * The static bind searches the root's descendants by id in a fixed order. It stops at the first id
 * it cannot find and throws an exception carrying that id's resource name. The constructor is
 * called only when every lookup succeeds, so an instance returned by bind holds only views that
 * were found. getRoot hands back the same root that bind received.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.ViewIds;

public final class ContactDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View bottomView1;

    @NonNull
    public final View bottomView2;

    @NonNull
    public final View topView1;

    @NonNull
    public final View topView2;

    @NonNull
    public final AppCompatTextView contactMobile;

    @NonNull
    public final AppCompatTextView contactName;

    public ContactDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
            @NonNull View bottomView1, @NonNull View bottomView2, @NonNull View topView1,
            @NonNull View topView2, @NonNull AppCompatTextView contactMobile,
            @NonNull AppCompatTextView contactName) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.bottomView1 = bottomView1;
        this.bottomView2 = bottomView2;
        this.topView1 = topView1;
        this.topView2 = topView2;
        this.contactMobile = contactMobile;
        this.contactName = contactName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every break leaves this labeled block with id still set to the lookup that failed,
        // skipping the return and falling through to the throw. For example, if bottom_view_1 is
        // absent, bottom_divider was already found, id equals ViewIds.bottom_view_1, and the later
        // ids are never searched.
        missingId: {
            id = ViewIds.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = ViewIds.bottom_view_1;
            View bottomView1 = ViewBindings.findChildViewById(rootView, id);
            if (bottomView1 == null) {
                break missingId;
            }

            id = ViewIds.bottom_view_2;
            View bottomView2 = ViewBindings.findChildViewById(rootView, id);
            if (bottomView2 == null) {
                break missingId;
            }

            id = ViewIds.contact_imgTxt;
            AppCompatImageView contactImgTxt = ViewBindings.findChildViewById(rootView, id);
            if (contactImgTxt == null) {
                break missingId;
            }

            id = ViewIds.top_view_1;
            View topView1 = ViewBindings.findChildViewById(rootView, id);
            if (topView1 == null) {
                break missingId;
            }

            id = ViewIds.top_view_2;
            View topView2 = ViewBindings.findChildViewById(rootView, id);
            if (topView2 == null) {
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

            // Reached only after every lookup above found its view; a root of any type other than
            // ConstraintLayout fails here with ClassCastException.
            return new ContactDetailBinding((ConstraintLayout) rootView, bottomDivider, bottomView1,
                    bottomView2, topView1, topView2, contactMobile, contactName);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the layout id rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is reported by throwing rather than by returning null, which keeps the
        // @NonNull return contract.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

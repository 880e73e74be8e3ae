/*
 * Binds a status message row: a card, a status icon, a send time and an embedded contact card
 * inside a ConstraintLayout. bind checks five child ids in a fixed order, binds the nested contact
 * layout through ContactInfoBinding, and fails with the first missing id; getRoot returns the root
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.IdResources;

public final class StatusMessageBinding implements ViewBinding {
    @NonNull
    public final CardView cardMessage;

    @NonNull
    public final AppCompatImageView ivStatus;

    /**
     * The constructor accepts any ConstraintLayout here; bind passes the same object as rootView,
     * so changing either one's layout affects both.
     */
    @NonNull
    public final ConstraintLayout messageLayout;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvSentAt;

    /**
     * Holds the child lookups of the included contact layout, resolved from that child and not
     * from this root.
     */
    @NonNull
    public final ContactInfoBinding viewContact;

    public StatusMessageBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMessage,
                                @NonNull AppCompatImageView ivStatus, @NonNull ConstraintLayout messageLayout,
                                @NonNull AppCompatTextView tvSentAt, @NonNull ContactInfoBinding viewContact) {
        this.rootView = rootView;
        this.cardMessage = cardMessage;
        this.ivStatus = ivStatus;
        this.messageLayout = messageLayout;
        this.tvSentAt = tvSentAt;
        this.viewContact = viewContact;
    }

    @NonNull
    public static StatusMessageBinding bind(@NonNull View rootView) {
        // i always holds the id being checked, so the thrown message names the first missing view.
        int i = IdResources.brBottom;
        Barrier brBottom = ViewBindings.findChildViewById(rootView, i);
        if (brBottom != null) {
            i = IdResources.cardMessage;
            CardView cardMessage = ViewBindings.findChildViewById(rootView, i);
            if (cardMessage != null) {
                i = IdResources.ivStatus;
                AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, i);
                if (ivStatus != null) {
                    // The root is cast before tvSentAt and viewContact are checked, so a root that
                    // is not a ConstraintLayout throws ClassCastException even when those views
                    // are missing.
                    ConstraintLayout rootViewCasted = (ConstraintLayout) rootView;
                    i = IdResources.tvSentAt;
                    AppCompatTextView tvSentAt = ViewBindings.findChildViewById(rootView, i);
                    if (tvSentAt != null) {
                        i = IdResources.viewContact;
                        View viewContact = ViewBindings.findChildViewById(rootView, i);
                        if (viewContact != null) {
                            // Runs last, so a view missing inside the contact layout is reported
                            // by ContactInfoBinding with its own id, only after all of this
                            // layout's ids were found.
                            ContactInfoBinding contactBinding = ContactInfoBinding.bind(viewContact);
                            // The root layout also serves as the message layout
                            return new StatusMessageBinding(rootViewCasted, cardMessage, ivStatus, rootViewCasted, tvSentAt, contactBinding);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Binds a message row that shows a sender profile, nickname, send time and an embedded contact
 * card. bind checks six child ids in a fixed order, builds the nested ContactInfoBinding from the
 * contact_view child, and passes the found views and the nested binding to the constructor;
 * getRoot exposes the root ConstraintLayout.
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

public final class ContactMessageBinding implements ViewBinding {
    @NonNull
    public final CardView cardMessage;

    /**
     * Owns the lookups inside the included contact layout; its ids are resolved relative to that
     * child, not this root.
     */
    @NonNull
    public final ContactInfoBinding contactView;

    @NonNull
    public final AppCompatImageView ivProfile;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvNickname;

    @NonNull
    public final AppCompatTextView tvSentAt;

    public ContactMessageBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMessage,
                                 @NonNull ContactInfoBinding contactView, @NonNull AppCompatImageView ivProfile,
                                 @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvSentAt) {
        this.rootView = rootView;
        this.cardMessage = cardMessage;
        this.contactView = contactView;
        this.ivProfile = ivProfile;
        this.tvNickname = tvNickname;
        this.tvSentAt = tvSentAt;
    }

    @NonNull
    public static ContactMessageBinding bind(@NonNull View rootView) {
        int i = IdResources.brBottom;
        Barrier brBottom = ViewBindings.findChildViewById(rootView, i);
        if (brBottom != null) {
            i = IdResources.cardMessage;
            CardView cardMessage = ViewBindings.findChildViewById(rootView, i);
            if (cardMessage != null) {
                i = IdResources.contact_view;
                View contact_view = ViewBindings.findChildViewById(rootView, i);
                if (contact_view != null) {
                    // The nested bind runs before ivProfileView is checked, so a missing view
                    // inside the contact layout throws from ContactInfoBinding with that inner id,
                    // even if ivProfileView is also missing.
                    ContactInfoBinding contactView = ContactInfoBinding.bind(contact_view);
                    i = IdResources.ivProfileView;
                    AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, i);
                    if (ivProfile != null) {
                        // The cast happens before tvNickname and tvSentAt are looked up, so a root
                        // of the wrong type fails with ClassCastException ahead of any later
                        // missing-view error.
                        ConstraintLayout rootViewCasted = (ConstraintLayout) rootView;
                        i = IdResources.tvNickname;
                        AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, i);
                        if (tvNickname != null) {
                            i = IdResources.tvSentAt;
                            AppCompatTextView tvSentAt = ViewBindings.findChildViewById(rootView, i);
                            if (tvSentAt != null) {
                                return new ContactMessageBinding(rootViewCasted, cardMessage, contactView, ivProfile, tvNickname, tvSentAt);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; for example, a missing tvSentAt leaves i at the tvSentAt
        // id, whose resource name is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

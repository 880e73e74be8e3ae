/*
 * Binds a card layout built from enabled_porter_assist_v2, with a CardView root, and keeps three
 * of its child views. bind first checks that six children exist by id, among them an animation
 * view, a barrier and an inner CardView. It then stores only the add, charge and title text views.
 * inflate builds the layout and delegates to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class EnabledPorterAssistVasBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final TextView addTv;

    @NonNull
    public final PorterRegularTextView chargeTv;

    @NonNull
    public final PorterSemiBoldTextView titleTv;

    public EnabledPorterAssistVasBinding(@NonNull CardView root, @NonNull TextView addTv,
            @NonNull PorterRegularTextView chargeTv, @NonNull PorterSemiBoldTextView titleTv) {
        this.root = root;
        this.addTv = addTv;
        this.chargeTv = chargeTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static EnabledPorterAssistVasBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root that is not a CardView fails with
        // ClassCastException even when every child is present.
        CardView root = (CardView) rootView;

        int id;
        missingId: {
            // The animation view, the barrier and the inner card found in this block only gate
            // construction; none of them is passed to the constructor.
            id = AppResources.ViewIds.PorterAssistVasIconIv;
            LottieAnimationView porterAssistVasIcon = ViewBindings.findChildViewById(rootView, id);
            if (porterAssistVasIcon == null) {
                break missingId;
            }

            id = AppResources.ViewIds.actionBtnStartBarrier;
            Barrier actionBtnStartBarrier = ViewBindings.findChildViewById(rootView, id);
            if (actionBtnStartBarrier == null) {
                break missingId;
            }

            id = AppResources.ViewIds.porterAssistVasAddTv;
            TextView addTv = ViewBindings.findChildViewById(rootView, id);
            if (addTv == null) {
                break missingId;
            }

            // This CardView is a child found by id, separate from the root card that is stored in
            // root.
            id = AppResources.ViewIds.porterAssistVasCard;
            CardView porterAssistVasCard = ViewBindings.findChildViewById(rootView, id);
            if (porterAssistVasCard == null) {
                break missingId;
            }

            id = AppResources.ViewIds.porterAssistVasChargeTV;
            PorterRegularTextView chargeTv = ViewBindings.findChildViewById(rootView, id);
            if (chargeTv == null) {
                break missingId;
            }

            id = AppResources.ViewIds.porterAssistVasTitleTv;
            PorterSemiBoldTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. Only the three text views, plus the root
            // cast earlier, go into the binding.
            return new EnabledPorterAssistVasBinding(root, addTv, chargeTv, titleTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates without attaching so that the returned view is the card root that bind casts, then
     * adds it to parent by hand when asked. attachToParent set to true needs a non-null parent.
     */
    @NonNull
    public static EnabledPorterAssistVasBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.enabled_porter_assist_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds a ConstraintLayout-rooted promo layout to its buy button and two text views. bind looks up
 * the three children by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that carries that id's resource name. Otherwise it casts the root and hands
 * everything to the constructor, which only stores it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * Gold promo with a buy now button.
 */
public final class BuyNowGoldBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PorterSemiBoldButton buyNowButton;

    @NonNull
    public final PorterSemiBoldTextView goldPromoTitle;

    @NonNull
    public final PorterSemiBoldTextView goldText;

    public BuyNowGoldBinding(@NonNull ConstraintLayout root,
        @NonNull PorterSemiBoldButton buyNowButton,
        @NonNull PorterSemiBoldTextView goldPromoTitle,
        @NonNull PorterSemiBoldTextView goldText) {
        this.root = root;
        this.buyNowButton = buyNowButton;
        this.goldPromoTitle = goldPromoTitle;
        this.goldText = goldText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BuyNowGoldBinding bind(@NonNull View rootView) {
        // The labelled block and this id variable let one throw statement serve all three lookups:
        // whichever check breaks out leaves its own id here.
        int id;
        missingId:
        {
            // Field names differ from the ids: buyNowBtn fills buyNowButton, porterGoldPromoTitle
            // fills goldPromoTitle and porterGoldTxt fills goldText.
            id = AppResources.ViewIds.buyNowBtn;
            PorterSemiBoldButton buyNowBtn = ViewBindings.findChildViewById(rootView, id);
            if (buyNowBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.porterGoldPromoTitle;
            PorterSemiBoldTextView goldPromoTitle = ViewBindings.findChildViewById(rootView, id);
            if (goldPromoTitle == null) {
                break missingId;
            }

            id = AppResources.ViewIds.porterGoldTxt;
            PorterSemiBoldTextView goldTxt = ViewBindings.findChildViewById(rootView, id);
            if (goldTxt == null) {
                break missingId;
            }

            return new BuyNowGoldBinding((ConstraintLayout) rootView, buyNowBtn, goldPromoTitle, goldTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

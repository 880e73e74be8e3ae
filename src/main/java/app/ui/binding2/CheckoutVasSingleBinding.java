/*
 * Binds a checkout add-on card layout whose root is a CardView, exposing the root and nineteen
 * child views as typed fields, plus vasCard. inflate builds the layout from
 * checkout_vas_single_lyt and hands the resulting root to bind. bind looks up every required child
 * by id in a fixed order and constructs the binding only when all of them are found. Two
 * constraint barriers are checked for presence but not kept. The vasCard field is the root itself
 * rather than a separate child.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class CheckoutVasSingleBinding implements ViewBinding {
    /**
     * The layout's top-level CardView; bind passes this same object to vasCard as well.
     */
    @NonNull
    public final CardView root;

    @NonNull
    public final Group amountViewGroup;

    @NonNull
    public final PorterRegularTextView btnVasAdd;

    @NonNull
    public final PorterRegularTextView btnVasAddV2;

    @NonNull
    public final PorterRegularTextView btnVasRemove;

    @NonNull
    public final PorterRegularTextView btnVasRemoveV2;

    @NonNull
    public final Group freeViewGroup;

    @NonNull
    public final AppCompatImageView ivForwardArrow;

    @NonNull
    public final AppCompatImageView ivFreeVas;

    @NonNull
    public final LottieAnimationView newLottieView;

    @NonNull
    public final PorterRegularTextView tvAgree;

    @NonNull
    public final PorterRegularTextView tvAmount;

    @NonNull
    public final PorterSemiBoldTextView tvAmountValue;

    /**
     * Filled by bind from the id tvAmountValueForPOD, whose suffix differs in case from the field
     * name.
     */
    @NonNull
    public final PorterSemiBoldTextView tvAmountValueForPod;

    @NonNull
    public final PorterSemiBoldTextView tvFree;

    @NonNull
    public final PorterRegularTextView tvVasSubtitle;

    @NonNull
    public final PorterSemiBoldTextView tvVasTitle;

    /**
     * When built by bind, this is the same instance as root, because bind assigns it by casting
     * rootView instead of searching for a child.
     */
    @NonNull
    public final CardView vasCard;

    @NonNull
    public final AppCompatImageView vasServiceIcon;

    @NonNull
    public final LinearLayout vasTitleAndNewLabelLyt;

    @NonNull
    public final View vasSeparator;

    /**
     * Copies all twenty-one arguments into fields without checking them; only bind verifies that
     * each view was actually found.
     */
    public CheckoutVasSingleBinding(@NonNull CardView root, @NonNull Group amountViewGroup,
            @NonNull PorterRegularTextView btnVasAdd, @NonNull PorterRegularTextView btnVasAddV2,
            @NonNull PorterRegularTextView btnVasRemove, @NonNull PorterRegularTextView btnVasRemoveV2,
            @NonNull Group freeViewGroup, @NonNull AppCompatImageView ivForwardArrow,
            @NonNull AppCompatImageView ivFreeVas, @NonNull LottieAnimationView newLottieView,
            @NonNull PorterRegularTextView tvAgree, @NonNull PorterRegularTextView tvAmount,
            @NonNull PorterSemiBoldTextView tvAmountValue, @NonNull PorterSemiBoldTextView tvAmountValueForPod,
            @NonNull PorterSemiBoldTextView tvFree, @NonNull PorterRegularTextView tvVasSubtitle,
            @NonNull PorterSemiBoldTextView tvVasTitle, @NonNull CardView vasCard,
            @NonNull AppCompatImageView vasServiceIcon, @NonNull LinearLayout vasTitleAndNewLabelLyt,
            @NonNull View vasSeparator) {
        this.root = root;
        this.amountViewGroup = amountViewGroup;
        this.btnVasAdd = btnVasAdd;
        this.btnVasAddV2 = btnVasAddV2;
        this.btnVasRemove = btnVasRemove;
        this.btnVasRemoveV2 = btnVasRemoveV2;
        this.freeViewGroup = freeViewGroup;
        this.ivForwardArrow = ivForwardArrow;
        this.ivFreeVas = ivFreeVas;
        this.newLottieView = newLottieView;
        this.tvAgree = tvAgree;
        this.tvAmount = tvAmount;
        this.tvAmountValue = tvAmountValue;
        this.tvAmountValueForPod = tvAmountValueForPod;
        this.tvFree = tvFree;
        this.tvVasSubtitle = tvVasSubtitle;
        this.tvVasTitle = tvVasTitle;
        this.vasCard = vasCard;
        this.vasServiceIcon = vasServiceIcon;
        this.vasTitleAndNewLabelLyt = vasTitleAndNewLabelLyt;
        this.vasSeparator = vasSeparator;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    /**
     * Twenty-one lookups run in the order written below, and the first one that returns null skips
     * all the rest. A layout missing several views therefore reports only the earliest of them in
     * this order.
     */
    @NonNull
    public static CheckoutVasSingleBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that after a break it still holds the id of the lookup
        // that failed, for use in the exception message.
        int id;
        missingId: {
            // Both barriers must exist for bind to succeed, yet neither is stored in the binding.
            // These two checks only confirm the layout's structure.
            id = AppResources.ViewIds.actionBtnBottomBarrier;
            Barrier actionBtnBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (actionBtnBottomBarrier == null) {
                break missingId;
            }

            id = AppResources.ViewIds.actionBtnTopBarrier;
            Barrier actionBtnTopBarrier = ViewBindings.findChildViewById(rootView, id);
            if (actionBtnTopBarrier == null) {
                break missingId;
            }

            id = AppResources.ViewIds.amountViewGroup;
            Group amountViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (amountViewGroup == null) {
                break missingId;
            }

            id = AppResources.ViewIds.btnVasAdd;
            PorterRegularTextView btnVasAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnVasAdd == null) {
                break missingId;
            }

            id = AppResources.ViewIds.btnVasAddV2;
            PorterRegularTextView btnVasAddV2 = ViewBindings.findChildViewById(rootView, id);
            if (btnVasAddV2 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.btnVasRemove;
            PorterRegularTextView btnVasRemove = ViewBindings.findChildViewById(rootView, id);
            if (btnVasRemove == null) {
                break missingId;
            }

            id = AppResources.ViewIds.btnVasRemoveV2;
            PorterRegularTextView btnVasRemoveV2 = ViewBindings.findChildViewById(rootView, id);
            if (btnVasRemoveV2 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.freeViewGroup;
            Group freeViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (freeViewGroup == null) {
                break missingId;
            }

            id = AppResources.ViewIds.ivForwardArrow;
            AppCompatImageView ivForwardArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivForwardArrow == null) {
                break missingId;
            }

            id = AppResources.ViewIds.ivFreeVas;
            AppCompatImageView ivFreeVas = ViewBindings.findChildViewById(rootView, id);
            if (ivFreeVas == null) {
                break missingId;
            }

            id = AppResources.ViewIds.newLottieView;
            LottieAnimationView newLottieView = ViewBindings.findChildViewById(rootView, id);
            if (newLottieView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tvAgree;
            PorterRegularTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tvAmount;
            PorterRegularTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tvAmountValue;
            PorterSemiBoldTextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountValue == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tvAmountValueForPOD;
            PorterSemiBoldTextView tvAmountValueForPOD = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountValueForPOD == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tvFree;
            PorterSemiBoldTextView tvFree = ViewBindings.findChildViewById(rootView, id);
            if (tvFree == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tvVasSubtitle;
            PorterRegularTextView tvVasSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVasSubtitle == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tvVasTitle;
            PorterSemiBoldTextView tvVasTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVasTitle == null) {
                break missingId;
            }

            // This step is not a lookup: the root is reused as vasCard, so it cannot fail on a
            // missing id. A root of any other type throws ClassCastException here, before the
            // remaining lookups run.
            CardView vasCard = (CardView) rootView;

            id = AppResources.ViewIds.vasServiceIcon;
            AppCompatImageView vasServiceIcon = ViewBindings.findChildViewById(rootView, id);
            if (vasServiceIcon == null) {
                break missingId;
            }

            id = AppResources.ViewIds.vasTitleAndNewLabelLyt;
            LinearLayout vasTitleAndNewLabelLyt = ViewBindings.findChildViewById(rootView, id);
            if (vasTitleAndNewLabelLyt == null) {
                break missingId;
            }

            // This id comes from R.id, while every other id here comes from AppResources.ViewIds.
            // The lookup and the null check work the same way.
            id = R.id.vasSeparator;
            View vasSeparator = ViewBindings.findChildViewById(rootView, id);
            if (vasSeparator == null) {
                break missingId;
            }

            // rootView is cast again for the root argument, giving the same object that was passed
            // as vasCard.
            return new CheckoutVasSingleBinding((CardView) rootView, amountViewGroup, btnVasAdd,
                    btnVasAddV2, btnVasRemove, btnVasRemoveV2, freeViewGroup, ivForwardArrow, ivFreeVas,
                    newLottieView, tvAgree, tvAmount, tvAmountValue, tvAmountValueForPOD, tvFree,
                    tvVasSubtitle, tvVasTitle, vasCard, vasServiceIcon, vasTitleAndNewLabelLyt, vasSeparator);
        }
        // For example, if the layout lacks tvFree, every earlier lookup succeeds and id is left at
        // AppResources.ViewIds.tvFree when the break happens. The message then names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates without attaching so that inflate returns the layout's own CardView rather than the
     * parent, and that card is what bind needs. A non-null parent still supplies layout
     * parameters.
     */
    @NonNull
    public static CheckoutVasSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.checkout_vas_single_lyt, parent, false);
        // Attaching is done by hand after inflation. Passing true requires a non-null parent,
        // since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already added to parent before this call, so if bind throws on a missing
        // child the view stays attached.
        return bind(root);
    }
}

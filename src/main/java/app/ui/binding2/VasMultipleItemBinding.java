/*
 * Binds one card item rooted in a CardView. inflate builds the view tree from a layout resource
 * and hands its root to bind, which checks thirteen child ids in order and keeps nine of those
 * children plus the root. Two of the kept children are ConstraintLayout Groups, one named for
 * amount and one for free. The add and remove controls are text views, not buttons. A missing
 * child stops bind with an exception that names its id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class VasMultipleItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * A Group applies its visibility to the views it references, so changing this one shows or hides
   * that set together; which views it references is set in the layout.
   */
  @NonNull
  public final Group amountViewGroup;

  @NonNull
  public final PorterRegularTextView btnVasAdd;

  @NonNull
  public final PorterRegularTextView btnVasRemove;

  @NonNull
  public final Group freeViewGroup;

  @NonNull
  public final PorterRegularTextView tvAmount;

  @NonNull
  public final PorterSemiBoldTextView tvAmountValue;

  @NonNull
  public final PorterSemiBoldTextView tvFree;

  @NonNull
  public final PorterSemiBoldTextView tvVasTitle;

  @NonNull
  public final AppCompatImageView vasServiceIcon;

  /**
   * Stores the nine child references and the card without checking them; only bind guarantees that
   * each one was found.
   */
  public VasMultipleItemBinding(@NonNull CardView rootView, @NonNull Group amountViewGroup,
      @NonNull PorterRegularTextView btnVasAdd, @NonNull PorterRegularTextView btnVasRemove,
      @NonNull Group freeViewGroup, @NonNull PorterRegularTextView tvAmount,
      @NonNull PorterSemiBoldTextView tvAmountValue, @NonNull PorterSemiBoldTextView tvFree,
      @NonNull PorterSemiBoldTextView tvVasTitle, @NonNull AppCompatImageView vasServiceIcon) {
    this.rootView = rootView;
    this.amountViewGroup = amountViewGroup;
    this.btnVasAdd = btnVasAdd;
    this.btnVasRemove = btnVasRemove;
    this.freeViewGroup = freeViewGroup;
    this.tvAmount = tvAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvFree = tvFree;
    this.tvVasTitle = tvVasTitle;
    this.vasServiceIcon = vasServiceIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VasMultipleItemBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so breaking out of the block leaves id naming the
    // child that was not found.
    int id;
    missingId: {
      // The barrier, action button, forward arrow and free icon are presence checks only: each
      // must exist for bind to return, and none is passed to the constructor.
      id = AppResources.ViewIds.actionBtnBottomBarrier;
      Barrier actionBtnBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (actionBtnBottomBarrier == null) {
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

      id = AppResources.ViewIds.btnVasRemove;
      PorterRegularTextView btnVasRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnVasRemove == null) {
        break missingId;
      }

      id = AppResources.ViewIds.freeViewGroup;
      Group freeViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (freeViewGroup == null) {
        break missingId;
      }

      // ivActionBtn is cast to AppCompatImageButton while the next two are image views, so a
      // layout that swaps those types fails with ClassCastException.
      id = AppResources.ViewIds.ivActionBtn;
      AppCompatImageButton ivActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivActionBtn == null) {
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

      id = AppResources.ViewIds.tvFree;
      PorterSemiBoldTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvVasTitle;
      PorterSemiBoldTextView tvVasTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVasTitle == null) {
        break missingId;
      }

      // The CardView cast runs before the last lookup, so a root of another type throws
      // ClassCastException even when vasServiceIcon is also missing.
      CardView rootCard = (CardView) rootView;

      id = AppResources.ViewIds.vasServiceIcon;
      AppCompatImageView vasServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (vasServiceIcon == null) {
        break missingId;
      }

      return new VasMultipleItemBinding(rootCard, amountViewGroup, btnVasAdd, btnVasRemove,
          freeViewGroup, tvAmount, tvAmountValue, tvFree, tvVasTitle, vasServiceIcon);
    }
    // For example, if only tvFree is absent, id still holds tvFree here, and the message ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VasMultipleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply the root's layout
    // params without adding it yet; with a null parent the root gets no parent layout params.
    View root = inflater.inflate(AppResources.LayoutIds.checkout_vas_multiple_lyt, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; when
    // it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated card, not on parent, so getRoot on the result is the new card even
    // after it was added to parent.
    return bind(root);
  }
}

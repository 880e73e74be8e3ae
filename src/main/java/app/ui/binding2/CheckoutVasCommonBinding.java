/*
 * Binds the views of a card layout whose root is a CardView. inflate creates the view tree from
 * checkout_multiple_vas_common_lyt, attaches it to the parent if asked, and hands the root to
 * bind. bind finds each required child by id in a fixed order and either builds the binding or
 * throws a NullPointerException naming the first id it could not find. bind checks thirteen ids,
 * but the three barriers and the vasServiceIcon card are never stored, so the binding exposes nine
 * child views plus the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class CheckoutVasCommonBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnVasAdd;

  @NonNull
  public final PorterSemiBoldTextView btnVasRemove;

  @NonNull
  public final PorterRegularTextView tvAgree;

  @NonNull
  public final PorterSemiBoldTextView tvFree;

  @NonNull
  public final PorterRegularTextView tvServiceCharge;

  @NonNull
  public final PorterRegularTextView tvVasSubtitle;

  @NonNull
  public final PorterSemiBoldTextView tvVasTitle;

  @NonNull
  public final PorterRegularTextView vasServiceDetail;

  @NonNull
  public final AppCompatImageView vasServiceIconIv;

  /**
   * Seven of the nine child parameters are text views of only three distinct types. The argument
   * order in bind is therefore all that keeps each field pointing at its own view, because a swap
   * would still compile.
   */
  public CheckoutVasCommonBinding(@NonNull CardView rootView, @NonNull TextView btnVasAdd,
      @NonNull PorterSemiBoldTextView btnVasRemove, @NonNull PorterRegularTextView tvAgree,
      @NonNull PorterSemiBoldTextView tvFree, @NonNull PorterRegularTextView tvServiceCharge,
      @NonNull PorterRegularTextView tvVasSubtitle, @NonNull PorterSemiBoldTextView tvVasTitle,
      @NonNull PorterRegularTextView vasServiceDetail,
      @NonNull AppCompatImageView vasServiceIconIv) {
    this.rootView = rootView;
    this.btnVasAdd = btnVasAdd;
    this.btnVasRemove = btnVasRemove;
    this.tvAgree = tvAgree;
    this.tvFree = tvFree;
    this.tvServiceCharge = tvServiceCharge;
    this.tvVasSubtitle = tvVasSubtitle;
    this.tvVasTitle = tvVasTitle;
    this.vasServiceDetail = vasServiceDetail;
    this.vasServiceIconIv = vasServiceIconIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutVasCommonBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labelled block can report
    // exactly which view was absent.
    int id;
    missingId: {
      // The three Barrier lookups only require the layout to contain these views. Their references
      // are dropped once bind returns.
      id = AppResources.ViewIds.actionBtnBottomBarrier;
      Barrier actionBtnBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (actionBtnBottomBarrier == null) {
        break missingId;
      }

      id = AppResources.ViewIds.actionBtnStartBarrier;
      Barrier actionBtnStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (actionBtnStartBarrier == null) {
        break missingId;
      }

      id = AppResources.ViewIds.actionBtnTopBarrier;
      Barrier actionBtnTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (actionBtnTopBarrier == null) {
        break missingId;
      }

      id = AppResources.ViewIds.btnVasAdd;
      // The variable's declared type sets the checked cast on the returned view. A view with this
      // id that is not a TextView throws ClassCastException instead of taking the missing-view
      // path.
      TextView btnVasAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnVasAdd == null) {
        break missingId;
      }

      id = AppResources.ViewIds.btnVasRemove;
      PorterSemiBoldTextView btnVasRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnVasRemove == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvAgree;
      PorterRegularTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvFree;
      PorterSemiBoldTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvServiceCharge;
      PorterRegularTextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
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

      // The root is cast in the middle of the lookups. If tvVasTitle or any earlier view is
      // missing, the NullPointerException path wins. Otherwise a root that is not a CardView fails
      // here with ClassCastException before the last three ids are searched.
      CardView rootView_ = (CardView) rootView;

      id = AppResources.ViewIds.vasServiceDetail;
      PorterRegularTextView vasServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (vasServiceDetail == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vasServiceIcon;
      // The vasServiceIcon card must exist, but only the image view with id vasServiceIconIv is
      // stored in the binding.
      CardView vasServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (vasServiceIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vasServiceIconIv;
      AppCompatImageView vasServiceIconIv = ViewBindings.findChildViewById(rootView, id);
      if (vasServiceIconIv == null) {
        break missingId;
      }

      return new CheckoutVasCommonBinding(rootView_, btnVasAdd, btnVasRemove, tvAgree,
          tvFree, tvServiceCharge, tvVasSubtitle, tvVasTitle, vasServiceDetail, vasServiceIconIv);
    }
    // Runs only after a break. id still holds the failing lookup, for example vasServiceDetail if
    // that view was the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CheckoutVasCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The add happens explicitly below.
    View root = inflater.inflate(AppResources.LayoutIds.checkout_multiple_vas_common_lyt, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing child therefore throws only after the root has
    // already been added to parent.
    return bind(root);
  }
}

/*
 * Binds the layout rooted at a ConstraintLayout that shows a balance text, a low-balance error
 * text, link-wallet and add-money controls, a radio image and a border view. bind checks eight ids
 * in order and throws a NullPointerException naming the first one that is missing. It stores seven
 * of those views; the eighth is checked for presence only. Once bind passes the found views to the
 * constructor, the fields never change.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * paytmAddMoneyBtn and paytmLinkWalletBtn are typed PorterSemiBoldTextView, not Button, so callers
 * attach click handling to text views.
 */
public final class PaytmAddMoneyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView paytmAddMoneyBtn;

  @NonNull
  public final PorterRegularTextView paytmBalanceTxt;

  @NonNull
  public final PorterSemiBoldTextView paytmLinkWalletBtn;

  @NonNull
  public final PorterRegularTextView paytmLowBalanceErrorTxt;

  @NonNull
  public final AppCompatImageView paytmRadioIV;

  @NonNull
  public final PorterSemiBoldTextView paytmTxt;

  /**
   * Typed as plain View, so only View methods are available on the border without a cast.
   */
  @NonNull
  public final View paytmWalletBorder;

  /**
   * Stores the views exactly as bind passes them; the argument order must match bind's call,
   * because three pairs of parameters share a type.
   */
  public PaytmAddMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterSemiBoldTextView paytmAddMoneyBtn,
      @NonNull PorterRegularTextView paytmBalanceTxt,
      @NonNull PorterSemiBoldTextView paytmLinkWalletBtn,
      @NonNull PorterRegularTextView paytmLowBalanceErrorTxt,
      @NonNull AppCompatImageView paytmRadioIV, @NonNull PorterSemiBoldTextView paytmTxt,
      @NonNull View paytmWalletBorder) {
    this.rootView = rootView;
    this.paytmAddMoneyBtn = paytmAddMoneyBtn;
    this.paytmBalanceTxt = paytmBalanceTxt;
    this.paytmLinkWalletBtn = paytmLinkWalletBtn;
    this.paytmLowBalanceErrorTxt = paytmLowBalanceErrorTxt;
    this.paytmRadioIV = paytmRadioIV;
    this.paytmTxt = paytmTxt;
    this.paytmWalletBorder = paytmWalletBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static PaytmAddMoneyBinding bind(@NonNull View view) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the order below and stop at the first null, so a layout missing both
      // paytmAddMoneyBtn and paytmTxt reports only paytmAddMoneyBtn.
      id = AppResources.ViewIds.paytmAddMoneyBtn;
      PorterSemiBoldTextView paytmAddMoneyBtn = ViewBindings.findChildViewById(view, id);
      if (paytmAddMoneyBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmBalanceTxt;
      PorterRegularTextView paytmBalanceTxt = ViewBindings.findChildViewById(view, id);
      if (paytmBalanceTxt == null) {
        break missingId;
      }

      // paytmIcon must exist for bind to succeed, though it is kept in no field, so the icon
      // cannot be reached through this binding.
      id = AppResources.ViewIds.paytmIcon;
      AppCompatImageView paytmIcon = ViewBindings.findChildViewById(view, id);
      if (paytmIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmLinkWalletBtn;
      PorterSemiBoldTextView paytmLinkWalletBtn = ViewBindings.findChildViewById(view, id);
      if (paytmLinkWalletBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmLowBalanceErrorTxt;
      PorterRegularTextView paytmLowBalanceErrorTxt = ViewBindings.findChildViewById(view, id);
      if (paytmLowBalanceErrorTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmRadioIV;
      AppCompatImageView paytmRadioIV = ViewBindings.findChildViewById(view, id);
      if (paytmRadioIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmTxt;
      PorterSemiBoldTextView paytmTxt = ViewBindings.findChildViewById(view, id);
      if (paytmTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmWalletBorder;
      View paytmWalletBorder = ViewBindings.findChildViewById(view, id);
      if (paytmWalletBorder == null) {
        break missingId;
      }

      // The cast requires view to be the ConstraintLayout root; any other type throws
      // ClassCastException after all eight lookups have passed.
      return new PaytmAddMoneyBinding((ConstraintLayout) view, paytmAddMoneyBtn, paytmBalanceTxt,
          paytmLinkWalletBtn, paytmLowBalanceErrorTxt, paytmRadioIV, paytmTxt,
          paytmWalletBorder);
    }
    // id still holds the id that failed, which getResourceName turns into its package:type/entry
    // name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a wallet payment row inside a ConstraintLayout: add-money and link-wallet actions, balance
 * and low-balance texts, a radio image, a title and a border view. bind looks up eight ids under
 * the root in a fixed order and throws a NullPointerException naming the first one that is absent.
 * When every id is found, it builds the binding from the root cast to ConstraintLayout and seven
 * of those children. The binding offers no inflate method, so callers pass an already inflated
 * tree.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class PaytmWalletBinding2 implements ViewBinding {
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

  /**
   * Held as an image view, so callers change its drawable to show the option's selected state; the
   * binding itself sets nothing.
   */
  @NonNull
  public final AppCompatImageView paytmRadioIV;

  @NonNull
  public final PorterSemiBoldTextView paytmTxt;

  /**
   * Typed as plain View; only View methods such as background or visibility apply to the border
   * without a cast.
   */
  @NonNull
  public final View paytmWalletBorder;

  public PaytmWalletBinding2(@NonNull ConstraintLayout rootView,
      @NonNull PorterSemiBoldTextView paytmAddMoneyBtn,
      @NonNull PorterRegularTextView paytmBalanceTxt,
      @NonNull PorterSemiBoldTextView paytmLinkWalletBtn,
      @NonNull PorterRegularTextView paytmLowBalanceErrorTxt, @NonNull AppCompatImageView paytmRadioIV,
      @NonNull PorterSemiBoldTextView paytmTxt, @NonNull View paytmWalletBorder) {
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
    return rootView;
  }

  /**
   * Fails fast: no binding is built unless all eight lookups succeed.
   */
  @NonNull
  public static PaytmWalletBinding2 bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    // Lookups follow a fixed sequence, and the first null exits; a row missing both
    // paytmBalanceTxt and paytmTxt reports only paytmBalanceTxt, since it is checked first.
    missingId: {
      id = AppResources.ViewIds.paytmAddMoneyBtn;
      PorterSemiBoldTextView paytmAddMoneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (paytmAddMoneyBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmBalanceTxt;
      PorterRegularTextView paytmBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (paytmBalanceTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmIcon;
      AppCompatImageView paytmIcon = ViewBindings.findChildViewById(rootView, id);
      if (paytmIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmLinkWalletBtn;
      PorterSemiBoldTextView paytmLinkWalletBtn = ViewBindings.findChildViewById(rootView, id);
      if (paytmLinkWalletBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmLowBalanceErrorTxt;
      PorterRegularTextView paytmLowBalanceErrorTxt = ViewBindings.findChildViewById(rootView, id);
      if (paytmLowBalanceErrorTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmRadioIV;
      AppCompatImageView paytmRadioIV = ViewBindings.findChildViewById(rootView, id);
      if (paytmRadioIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmTxt;
      PorterSemiBoldTextView paytmTxt = ViewBindings.findChildViewById(rootView, id);
      if (paytmTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmWalletBorder;
      View paytmWalletBorder = ViewBindings.findChildViewById(rootView, id);
      if (paytmWalletBorder == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all lookups, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new PaytmWalletBinding2((ConstraintLayout) rootView, paytmAddMoneyBtn, paytmBalanceTxt,
          paytmLinkWalletBtn, paytmLowBalanceErrorTxt, paytmRadioIV, paytmTxt, paytmWalletBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

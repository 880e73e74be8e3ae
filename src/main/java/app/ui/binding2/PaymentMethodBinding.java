/*
 * Binds a payment-method screen whose root is a PaymentMethodView. It holds an action button, a
 * card row and a wallet row each with its own RadioButton, wallet balance, link and new-account
 * texts, a progress bar, an "others" label and a nested screen header. bind resolves eleven ids in
 * the same order as the fields and throws a NullPointerException naming the first one it cannot
 * find. The message names one view even when several are absent. The root is cast and the instance
 * built only after every lookup and the header binding succeed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.loggedin.velletra.paymentmethod.PaymentMethodView;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class PaymentMethodBinding implements ViewBinding {
  @NonNull
  public final PaymentMethodView rootView;

  @NonNull
  public final PorterRegularButton actionButton;

  @NonNull
  public final RelativeLayout cardLayout;

  /**
   * cardToggle and paytmToggle are two independent RadioButton references. Binding does not group
   * them or set either checked state.
   */
  @NonNull
  public final RadioButton cardToggle;

  @NonNull
  public final PorterRegularTextView othersText;

  @NonNull
  public final PorterRegularTextView paytmBalance;

  /**
   * This field is typed as a text view despite its name, because the lookup assigns the found view
   * as PorterRegularTextView.
   */
  @NonNull
  public final PorterRegularTextView paytmLinkWalletButton;

  @NonNull
  public final PorterRegularTextView paytmNewAccountMessage;

  @NonNull
  public final RadioButton paytmToggle;

  @NonNull
  public final RelativeLayout paytmWalletLayout;

  @NonNull
  public final ProgressBar paytmWalletProgressBar;

  /**
   * Holds the nested binding built from the child view with the screenHeader id, not that view
   * itself.
   */
  @NonNull
  public final ScreenHeaderBinding screenHeader;

  public PaymentMethodBinding(@NonNull PaymentMethodView rootView,
      @NonNull PorterRegularButton actionButton, @NonNull RelativeLayout cardLayout,
      @NonNull RadioButton cardToggle, @NonNull PorterRegularTextView othersText,
      @NonNull PorterRegularTextView paytmBalance,
      @NonNull PorterRegularTextView paytmLinkWalletButton,
      @NonNull PorterRegularTextView paytmNewAccountMessage, @NonNull RadioButton paytmToggle,
      @NonNull RelativeLayout paytmWalletLayout, @NonNull ProgressBar paytmWalletProgressBar,
      @NonNull ScreenHeaderBinding screenHeader) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cardLayout = cardLayout;
    this.cardToggle = cardToggle;
    this.othersText = othersText;
    this.paytmBalance = paytmBalance;
    this.paytmLinkWalletButton = paytmLinkWalletButton;
    this.paytmNewAccountMessage = paytmNewAccountMessage;
    this.paytmToggle = paytmToggle;
    this.paytmWalletLayout = paytmWalletLayout;
    this.paytmWalletProgressBar = paytmWalletProgressBar;
    this.screenHeader = screenHeader;
  }

  @Override
  @NonNull
  public PaymentMethodView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Order example: with actionButton present and both cardLYT and paytmBalance absent, the
      // exception names cardLYT and the later ids are never checked.
      id = AppResources.ViewIds.actionButton;
      PorterRegularButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cardLYT;
      RelativeLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cardToggleButton;
      RadioButton cardToggle = ViewBindings.findChildViewById(rootView, id);
      if (cardToggle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paymentModeOthersTxt;
      PorterRegularTextView othersText = ViewBindings.findChildViewById(rootView, id);
      if (othersText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmBalance;
      PorterRegularTextView paytmBalance = ViewBindings.findChildViewById(rootView, id);
      if (paytmBalance == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmLinkWalletBtn;
      PorterRegularTextView paytmLinkWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (paytmLinkWalletButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmNewAccountMsg;
      PorterRegularTextView paytmNewAccountMessage = ViewBindings.findChildViewById(rootView, id);
      if (paytmNewAccountMessage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmToggleButton;
      RadioButton paytmToggle = ViewBindings.findChildViewById(rootView, id);
      if (paytmToggle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmWalletLYT;
      RelativeLayout paytmWalletLayout = ViewBindings.findChildViewById(rootView, id);
      if (paytmWalletLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmWalletProgressBar;
      ProgressBar paytmWalletProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paytmWalletProgressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.screenHeader;
      // screenHeader is the last lookup, so its nested bind runs only after the ten other views
      // are confirmed.
      View screenHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenHeader == null) {
        break missingId;
      }
      ScreenHeaderBinding binding_screenHeader = ScreenHeaderBinding.bind(screenHeader);

      // The cast follows every lookup. A root that is not a PaymentMethodView raises
      // ClassCastException only when all children are present.
      return new PaymentMethodBinding((PaymentMethodView) rootView, actionButton, cardLayout,
          cardToggle, othersText, paytmBalance, paytmLinkWalletButton, paytmNewAccountMessage,
          paytmToggle, paytmWalletLayout, paytmWalletProgressBar, binding_screenHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

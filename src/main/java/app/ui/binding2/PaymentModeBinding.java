/*
 * Binds a payment-mode screen whose root is a PaymentModeView. It exposes the bottom sheet,
 * several texts, the confirm button parts, an arrow and a CoordinatorLayout child, plus nested
 * bindings for five included sections. bind looks up sixteen ids in alphabetical order of their
 * names. For each of the five includes it passes the found view to that section's own bind and
 * keeps the binding it returns. The first absent id ends the work with a NullPointerException
 * naming it, so a binding exists only when every child was found.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class PaymentModeBinding implements ViewBinding {
  @NonNull
  public final PaymentModeView rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final PorterRegularTextView businessAccountText;

  /**
   * A ConstraintLayout Group is a helper that draws nothing itself; visibility set on it is
   * applied to the views it references.
   */
  @NonNull
  public final Group businessContainer;

  /**
   * This and the other nested binding fields wrap included layouts; the views inside each include
   * are reached through its binding, not through fields of this class.
   */
  @NonNull
  public final BusinessAccountBinding businessInfo;

  @NonNull
  public final CashOptionBinding cashInfo;

  @NonNull
  public final LinearLayoutCompat confirmButton;

  @NonNull
  public final PorterRegularTextView confirmButtonSubtitle;

  @NonNull
  public final PorterRegularTextView confirmButtonTitle;

  @NonNull
  public final AppCompatImageView downArrow;

  @NonNull
  public final PaymentSummaryBinding infoStrip;

  @NonNull
  public final PorterRegularTextView paymentMethodsText;

  @NonNull
  public final PaytmAddMoneyBinding paytmWallet;

  @NonNull
  public final PorterWalletBinding porterWallet;

  @NonNull
  public final PorterRegularTextView postPaymentInfoText;

  /**
   * Found by the rootLyt id like any other child and kept apart from rootView. getRoot returns the
   * PaymentModeView, not this layout.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final PorterSemiBoldTextView selectPaymentMethodText;

  /**
   * Arguments follow the field order exactly. bind passes nested bindings, not raw include roots,
   * for the five include parameters.
   */
  public PaymentModeBinding(@NonNull PaymentModeView rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull PorterRegularTextView businessAccountText,
      @NonNull Group businessContainer, @NonNull BusinessAccountBinding businessInfo,
      @NonNull CashOptionBinding cashInfo, @NonNull LinearLayoutCompat confirmButton,
      @NonNull PorterRegularTextView confirmButtonSubtitle,
      @NonNull PorterRegularTextView confirmButtonTitle, @NonNull AppCompatImageView downArrow,
      @NonNull PaymentSummaryBinding infoStrip, @NonNull PorterRegularTextView paymentMethodsText,
      @NonNull PaytmAddMoneyBinding paytmWallet, @NonNull PorterWalletBinding porterWallet,
      @NonNull PorterRegularTextView postPaymentInfoText,
      @NonNull CoordinatorLayout rootLayout,
      @NonNull PorterSemiBoldTextView selectPaymentMethodText) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.businessAccountText = businessAccountText;
    this.businessContainer = businessContainer;
    this.businessInfo = businessInfo;
    this.cashInfo = cashInfo;
    this.confirmButton = confirmButton;
    this.confirmButtonSubtitle = confirmButtonSubtitle;
    this.confirmButtonTitle = confirmButtonTitle;
    this.downArrow = downArrow;
    this.infoStrip = infoStrip;
    this.paymentMethodsText = paymentMethodsText;
    this.paytmWallet = paytmWallet;
    this.porterWallet = porterWallet;
    this.postPaymentInfoText = postPaymentInfoText;
    this.rootLayout = rootLayout;
    this.selectPaymentMethodText = selectPaymentMethodText;
  }

  @Override
  @NonNull
  public PaymentModeView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentModeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // A worked case of the ordering: if both downArrow and rootLyt are absent, the downArrow check
    // breaks first and the message names downArrow. Only after that view is restored would a later
    // call report rootLyt.
    missingId:
    {
      id = R.id.bottomSheetLyt;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.businessAccountTxt;
      PorterRegularTextView businessAccountText = ViewBindings.findChildViewById(rootView, id);
      if (businessAccountText == null) {
        break missingId;
      }

      id = R.id.businessContainer;
      Group businessContainer = ViewBindings.findChildViewById(rootView, id);
      if (businessContainer == null) {
        break missingId;
      }

      // Each include root is fetched as a plain View and bound right away, before any later id is
      // checked. Any failure raised inside a nested bind therefore comes before the lookups that
      // follow it.
      id = R.id.businessLyt;
      View businessInfo = ViewBindings.findChildViewById(rootView, id);
      if (businessInfo == null) {
        break missingId;
      }
      BusinessAccountBinding binding_businessInfo = BusinessAccountBinding.bind(businessInfo);

      id = R.id.cashLyt;
      View cashInfo = ViewBindings.findChildViewById(rootView, id);
      if (cashInfo == null) {
        break missingId;
      }
      CashOptionBinding binding_cashInfo = CashOptionBinding.bind(cashInfo);

      id = R.id.confirmBtn;
      LinearLayoutCompat confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmBtnSubtitle;
      PorterRegularTextView confirmButtonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonSubtitle == null) {
        break missingId;
      }

      id = R.id.confirmBtnTitle;
      PorterRegularTextView confirmButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonTitle == null) {
        break missingId;
      }

      id = R.id.downArrow;
      AppCompatImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.infoStripLyt;
      View infoStrip = ViewBindings.findChildViewById(rootView, id);
      if (infoStrip == null) {
        break missingId;
      }
      PaymentSummaryBinding binding_infoStrip = PaymentSummaryBinding.bind(infoStrip);

      id = R.id.paymentMethodsTxt;
      PorterRegularTextView paymentMethodsText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsText == null) {
        break missingId;
      }

      id = R.id.paytmWalletLyt;
      View paytmWallet = ViewBindings.findChildViewById(rootView, id);
      if (paytmWallet == null) {
        break missingId;
      }
      PaytmAddMoneyBinding binding_paytmWallet = PaytmAddMoneyBinding.bind(paytmWallet);

      id = R.id.porterWalletLyt;
      View porterWallet = ViewBindings.findChildViewById(rootView, id);
      if (porterWallet == null) {
        break missingId;
      }
      PorterWalletBinding binding_porterWallet = PorterWalletBinding.bind(porterWallet);

      id = R.id.postPaymentInfoTxt;
      PorterRegularTextView postPaymentInfoText = ViewBindings.findChildViewById(rootView, id);
      if (postPaymentInfoText == null) {
        break missingId;
      }

      // Searched with the same child lookup as the other ids; a view with this id but of a
      // different class fails the assignment with ClassCastException rather than the missing-view
      // error.
      id = R.id.rootLyt;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.selectPaymentMethodTxt;
      PorterSemiBoldTextView selectPaymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethodText == null) {
        break missingId;
      }

      // The PaymentModeView cast is the last step, so a wrong root type surfaces as
      // ClassCastException only after every lookup and nested bind has passed.
      return new PaymentModeBinding((PaymentModeView) rootView, bottomSheet, businessAccountText,
          businessContainer, binding_businessInfo, binding_cashInfo, confirmButton,
          confirmButtonSubtitle, confirmButtonTitle, downArrow, binding_infoStrip,
          paymentMethodsText, binding_paytmWallet, binding_porterWallet, postPaymentInfoText,
          rootLayout, selectPaymentMethodText);
    }
    // getResourceName turns the int id into a full package:id/name string; in the downArrow case
    // above the message would end in id/downArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps a payment-mode screen, whose root is a PaymentModeView, onto typed fields. Some are plain
 * views, such as the confirm button and its texts, a down arrow and a constraint Group. Five
 * sections are each wrapped in their own binding class. bind walks the ids in a fixed order, and a
 * missing view stops the walk and throws. A section container, once found, is handed straight to
 * its binding class's bind before the walk continues. There is no inflate, so callers pass a view
 * tree that already exists.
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

import com.zenrevan.android.customerapp.loggedin.review.checkout.paymentmode.PaymentModeView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * A view binding class for the {@link PaymentModeView} layout.<br>
 */
public final class PaymentModeBinding2 implements ViewBinding {
  /**
   * The view getRoot returns; it is a different object from rootLayout below.
   */
  @NonNull
  public final PaymentModeView rootView;

  /**
   * Holds the ConstraintLayout found by the bottomSheetLyt id, a child of rootView rather than the
   * root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PorterRegularTextView businessAccountText;

  @NonNull
  public final Group businessContainer;

  /**
   * A binding over the business section's container rather than the container view itself; the
   * cash, info-strip and both wallet fields follow the same pattern.
   */
  @NonNull
  public final BusinessAccountBinding2 businessOption;

  @NonNull
  public final CashOptionBinding2 cashOption;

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
  public final PaytmWalletBinding2 paytmWalletOption;

  @NonNull
  public final PrideFenBinding4 porterWalletOption;

  @NonNull
  public final PorterRegularTextView postPaymentInfoText;

  /**
   * Found by the rootLyt id, yet it is a child looked up under rootView, not the root that getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final PorterSemiBoldTextView selectPaymentMethodText;

  @Override
  @NonNull
  public PaymentModeView getRoot() {
    return rootView;
  }

  /**
   * Takes section bindings that are already built, so building one by hand means binding each
   * section first; nothing here is checked.
   */
  public PaymentModeBinding2(@NonNull PaymentModeView rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull PorterRegularTextView businessAccountText,
      @NonNull Group businessContainer, @NonNull BusinessAccountBinding2 businessOption,
      @NonNull CashOptionBinding2 cashOption, @NonNull LinearLayoutCompat confirmButton,
      @NonNull PorterRegularTextView confirmButtonSubtitle,
      @NonNull PorterRegularTextView confirmButtonTitle, @NonNull AppCompatImageView downArrow,
      @NonNull PaymentSummaryBinding infoStrip,
      @NonNull PorterRegularTextView paymentMethodsText,
      @NonNull PaytmWalletBinding2 paytmWalletOption,
      @NonNull PrideFenBinding4 porterWalletOption,
      @NonNull PorterRegularTextView postPaymentInfoText,
      @NonNull CoordinatorLayout coordinatorRoot,
      @NonNull PorterSemiBoldTextView selectPaymentMethodText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.businessAccountText = businessAccountText;
    this.businessContainer = businessContainer;
    this.businessOption = businessOption;
    this.cashOption = cashOption;
    this.confirmButton = confirmButton;
    this.confirmButtonSubtitle = confirmButtonSubtitle;
    this.confirmButtonTitle = confirmButtonTitle;
    this.downArrow = downArrow;
    this.infoStrip = infoStrip;
    this.paymentMethodsText = paymentMethodsText;
    this.paytmWalletOption = paytmWalletOption;
    this.porterWalletOption = porterWalletOption;
    this.postPaymentInfoText = postPaymentInfoText;
    this.coordinatorRoot = coordinatorRoot;
    this.selectPaymentMethodText = selectPaymentMethodText;
  }

  @NonNull
  public static PaymentModeBinding2 bind(@NonNull View rootView) {
    // Shared by every lookup so the throw after the block reports whichever id failed.
    int id;
    missingId: {
    id = AppResources.ViewIds.bottomSheetLyt;
    ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
    if (rootLayout == null) {
      break missingId;
    }

    id = AppResources.ViewIds.businessAccountTxt;
    PorterRegularTextView businessAccountText = ViewBindings.findChildViewById(rootView, id);
    if (businessAccountText == null) {
      break missingId;
    }

    id = AppResources.ViewIds.businessContainer;
    // A constraint Group is a helper rather than a drawn view, yet it is found by id like the
    // others and is just as required.
    Group businessContainer = ViewBindings.findChildViewById(rootView, id);
    if (businessContainer == null) {
      break missingId;
    }

    id = AppResources.ViewIds.businessLyt;
    // Typed as a plain View because the field kept is the section binding built from it on the
    // next line, not the view.
    View businessOption = ViewBindings.findChildViewById(rootView, id);
    if (businessOption == null) {
      break missingId;
    }
    // Runs at once, before confirmBtn and the later ids are looked up, and receives only this
    // container's subtree.
    BusinessAccountBinding2 bindingBusinessOption = BusinessAccountBinding2.bind(businessOption);

    id = AppResources.ViewIds.cashLyt;
    View cashOption = ViewBindings.findChildViewById(rootView, id);
    if (cashOption == null) {
      break missingId;
    }
    CashOptionBinding2 bindingCashOption = CashOptionBinding2.bind(cashOption);

    id = AppResources.ViewIds.confirmBtn;
    LinearLayoutCompat confirmButton = ViewBindings.findChildViewById(rootView, id);
    if (confirmButton == null) {
      break missingId;
    }

    id = AppResources.ViewIds.confirmBtnSubtitle;
    PorterRegularTextView confirmButtonSubtitle = ViewBindings.findChildViewById(rootView, id);
    if (confirmButtonSubtitle == null) {
      break missingId;
    }

    id = AppResources.ViewIds.confirmBtnTitle;
    PorterRegularTextView confirmButtonTitle = ViewBindings.findChildViewById(rootView, id);
    if (confirmButtonTitle == null) {
      break missingId;
    }

    id = AppResources.ViewIds.downArrow;
    AppCompatImageView downArrow = ViewBindings.findChildViewById(rootView, id);
    if (downArrow == null) {
      break missingId;
    }

    id = AppResources.ViewIds.infoStripLyt;
    View infoStrip = ViewBindings.findChildViewById(rootView, id);
    if (infoStrip == null) {
      break missingId;
    }
    PaymentSummaryBinding bindingInfoStrip = PaymentSummaryBinding.bind(infoStrip);

    id = AppResources.ViewIds.paymentMethodsTxt;
    PorterRegularTextView paymentMethodsText = ViewBindings.findChildViewById(rootView, id);
    if (paymentMethodsText == null) {
      break missingId;
    }

    id = AppResources.ViewIds.paytmWalletLyt;
    View paytmWalletOption = ViewBindings.findChildViewById(rootView, id);
    if (paytmWalletOption == null) {
      break missingId;
    }
    PaytmWalletBinding2 bindingPaytmWalletOption = PaytmWalletBinding2.bind(paytmWalletOption);

    id = AppResources.ViewIds.porterWalletLyt;
    View porterWalletOption = ViewBindings.findChildViewById(rootView, id);
    if (porterWalletOption == null) {
      break missingId;
    }
    PrideFenBinding4 bindingPorterWalletOption = PrideFenBinding4.bind(porterWalletOption);

    id = AppResources.ViewIds.postPaymentInfoTxt;
    PorterRegularTextView postPaymentInfoText = ViewBindings.findChildViewById(rootView, id);
    if (postPaymentInfoText == null) {
      break missingId;
    }

    id = AppResources.ViewIds.rootLyt;
    CoordinatorLayout coordinatorRoot = ViewBindings.findChildViewById(rootView, id);
    if (coordinatorRoot == null) {
      break missingId;
    }

    id = AppResources.ViewIds.selectPaymentMethodTxt;
    PorterSemiBoldTextView selectPaymentMethodText = ViewBindings.findChildViewById(rootView, id);
    if (selectPaymentMethodText == null) {
      break missingId;
    }

    // The cast requires rootView to be a PaymentModeView; a tree rooted in any other type fails
    // here after every lookup has passed.
    return new PaymentModeBinding2((PaymentModeView) rootView, rootLayout, businessAccountText,
        businessContainer, bindingBusinessOption, bindingCashOption, confirmButton,
        confirmButtonSubtitle, confirmButtonTitle, downArrow, bindingInfoStrip,
        paymentMethodsText, bindingPaytmWalletOption, bindingPorterWalletOption,
        postPaymentInfoText, coordinatorRoot, selectPaymentMethodText);
    }
    // For example, if confirmBtnTitle is absent, the business and cash sections have already been
    // bound, the arrow and later ids are never looked up, and the message ends with the resource
    // name of that title id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

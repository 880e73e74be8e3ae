/*
 * Binds the checkout review panel under a LinearLayout root: amount and currency labels, a book
 * button, consent and countdown text, payment-mode views, breakup views and a nested GST ticker
 * layout. bind checks seventeen ids in one fixed order. Fifteen found views are kept directly, the
 * ticker layout is wrapped in a GstBinding, and the barrier is only required to exist. The first
 * absent id ends the labeled block and is reported by name in a NullPointerException; otherwise
 * every reference goes to the constructor and into final fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.checkout.animation.CountDownTextView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ReviewCheckoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView amountPayable;

  @NonNull
  public final PorterSemiBoldButton bookButton;

  @NonNull
  public final PorterRegularTextView consentText;

  @NonNull
  public final CountDownTextView countdownText;

  @NonNull
  public final PorterSemiBoldTextView currencyText;

  @NonNull
  public final PorterSemiBoldButton goodsTypeAbsentButton;

  @NonNull
  public final AppCompatImageView gstTickerIcon;

  /**
   * Nested binding for the included GST ticker, built from the view found under gstTickerLyt
   * rather than stored as a view itself.
   */
  @NonNull
  public final GstBinding gstTicker;

  @NonNull
  public final ConstraintLayout paymentDetailsContainer;

  @NonNull
  public final PorterSemiBoldButton paymentModeAbsentButton;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so setting this
   * one shows or hides that whole set together.
   */
  @NonNull
  public final Group paymentModeGroup;

  @NonNull
  public final ImageView paymentModeIcon;

  @NonNull
  public final PorterBoldTextView paymentModeSubtitle;

  @NonNull
  public final PorterSemiBoldTextView paymentModeTitle;

  @NonNull
  public final Group viewBreakupGroup;

  @NonNull
  public final PorterSemiBoldTextView viewBreakupText;

  public ReviewCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull PorterSemiBoldTextView amountPayable, @NonNull PorterSemiBoldButton bookButton,
      @NonNull PorterRegularTextView consentText, @NonNull CountDownTextView countdownText,
      @NonNull PorterSemiBoldTextView currencyText,
      @NonNull PorterSemiBoldButton goodsTypeAbsentButton, @NonNull AppCompatImageView gstTickerIcon,
      @NonNull GstBinding gstTicker, @NonNull ConstraintLayout paymentDetailsContainer,
      @NonNull PorterSemiBoldButton paymentModeAbsentButton, @NonNull Group paymentModeGroup,
      @NonNull ImageView paymentModeIcon, @NonNull PorterBoldTextView paymentModeSubtitle,
      @NonNull PorterSemiBoldTextView paymentModeTitle, @NonNull Group viewBreakupGroup,
      @NonNull PorterSemiBoldTextView viewBreakupText) {
    this.rootView = rootView;
    this.amountPayable = amountPayable;
    this.bookButton = bookButton;
    this.consentText = consentText;
    this.countdownText = countdownText;
    this.currencyText = currencyText;
    this.goodsTypeAbsentButton = goodsTypeAbsentButton;
    this.gstTickerIcon = gstTickerIcon;
    this.gstTicker = gstTicker;
    this.paymentDetailsContainer = paymentDetailsContainer;
    this.paymentModeAbsentButton = paymentModeAbsentButton;
    this.paymentModeGroup = paymentModeGroup;
    this.paymentModeIcon = paymentModeIcon;
    this.paymentModeSubtitle = paymentModeSubtitle;
    this.paymentModeTitle = paymentModeTitle;
    this.viewBreakupGroup = viewBreakupGroup;
    this.viewBreakupText = viewBreakupText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewCheckoutBinding bind(@NonNull View rootView) {
    // As in the other bindings, id always holds the lookup in progress, so a break leaves it
    // naming exactly the view that was not found.
    int id;
    missingId: {
      id = AppResources.ViewIds.amountPayableTV;
      PorterSemiBoldTextView amountPayable = ViewBindings.findChildViewById(rootView, id);
      if (amountPayable == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bookBtn;
      PorterSemiBoldButton bookButton = ViewBindings.findChildViewById(rootView, id);
      if (bookButton == null) {
        break missingId;
      }

      // The root cast sits between lookups: a root that is not a LinearLayout throws
      // ClassCastException only once amountPayableTV and bookBtn have been found; if either is
      // absent, the missing-id error comes first.
      LinearLayout rootLinearLayout = (LinearLayout) rootView;

      id = AppResources.ViewIds.consentTxt;
      PorterRegularTextView consentText = ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.countdownTv;
      CountDownTextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.currencyTV;
      PorterSemiBoldTextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.goodsTypeAbsentBtn;
      PorterSemiBoldButton goodsTypeAbsentButton = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypeAbsentButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.gstTickerIV;
      AppCompatImageView gstTickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (gstTickerIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.gstTickerLyt;
      // Looked up as a plain View because it is only passed to GstBinding.bind, not stored.
      View gstTickerLyt = ViewBindings.findChildViewById(rootView, id);
      if (gstTickerLyt == null) {
        break missingId;
      }
      // GstBinding.bind runs before the remaining ids are checked, so anything it throws
      // propagates straight out of this method and never reaches the missing-id message below.
      GstBinding gstTicker = GstBinding.bind(gstTickerLyt);

      id = AppResources.ViewIds.paymentDetailsContainer;
      ConstraintLayout paymentDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paymentModeAbsentBtn;
      PorterSemiBoldButton paymentModeAbsentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeAbsentButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paymentModeGroup;
      Group paymentModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paymentModeIV;
      ImageView paymentModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paymentModeSubtitleTV;
      PorterBoldTextView paymentModeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeSubtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paymentModeTitleTV;
      PorterSemiBoldTextView paymentModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewBreakupGroup;
      Group viewBreakupGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewBreakupGroup == null) {
        break missingId;
      }

      // The barrier must exist for bind to succeed but is not passed to the constructor.
      id = AppResources.ViewIds.viewBreakupStartBarrier;
      Barrier viewBreakupStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (viewBreakupStartBarrier == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewBreakupTV;
      PorterSemiBoldTextView viewBreakupText = ViewBindings.findChildViewById(rootView, id);
      if (viewBreakupText == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly: three arguments are
      // PorterSemiBoldButton, four are PorterSemiBoldTextView and two are Group, so a swap among
      // them would still compile but wire the wrong views.
      return new ReviewCheckoutBinding(rootLinearLayout, amountPayable, bookButton, consentText,
          countdownText, currencyText, goodsTypeAbsentButton, gstTickerIcon, gstTicker,
          paymentDetailsContainer, paymentModeAbsentButton, paymentModeGroup, paymentModeIcon,
          paymentModeSubtitle, paymentModeTitle, viewBreakupGroup, viewBreakupText);
    }
    // Reached only by a break; getResourceName gives the package:id/name form of the failed id,
    // for example ending in id/viewBreakupStartBarrier when only the barrier is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout root holding two regular texts, two semi-bold texts, an icon, a
 * SwitchCompat, and two plain views found under the border and error-overlay ids. bind looks up
 * nine ids in order, requires all of them, and keeps eight. It throws with the resource name of
 * the first one missing. The porterIcon image is checked but not stored in any field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class PrideFenBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView creditsNotApplicableText;

  @NonNull
  public final AppCompatImageView paymentOptionsIcon;

  @NonNull
  public final PorterRegularTextView prideFenBalanceText;

  /**
   * Typed as a semi-bold text view even though the field name ends in Button, so only TextView
   * methods are available on it without a cast.
   */
  @NonNull
  public final PorterSemiBoldTextView porterWalletAddMoneyButton;

  /**
   * This and the overlay below are typed as plain View, so only generic View properties such as
   * visibility or background can be set on them without a cast.
   */
  @NonNull
  public final View porterWalletBorder;

  @NonNull
  public final View porterWalletErrorOverlay;

  @NonNull
  public final SwitchCompat porterWalletSwitch;

  @NonNull
  public final PorterSemiBoldTextView usePorterCreditText;

  /**
   * Parameters arrive in field order; bind fills them from ids whose names end in Txt or Btn where
   * the field names end in Text or Button.
   */
  public PrideFenBinding4(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView creditsNotApplicableText,
      @NonNull AppCompatImageView paymentOptionsIcon,
      @NonNull PorterRegularTextView prideFenBalanceText,
      @NonNull PorterSemiBoldTextView porterWalletAddMoneyButton,
      @NonNull View porterWalletBorder, @NonNull View porterWalletErrorOverlay,
      @NonNull SwitchCompat porterWalletSwitch,
      @NonNull PorterSemiBoldTextView usePorterCreditText) {
    this.rootView = rootView;
    this.creditsNotApplicableText = creditsNotApplicableText;
    this.paymentOptionsIcon = paymentOptionsIcon;
    this.prideFenBalanceText = prideFenBalanceText;
    this.porterWalletAddMoneyButton = porterWalletAddMoneyButton;
    this.porterWalletBorder = porterWalletBorder;
    this.porterWalletErrorOverlay = porterWalletErrorOverlay;
    this.porterWalletSwitch = porterWalletSwitch;
    this.usePorterCreditText = usePorterCreditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order decides what is reported. For example, if both porterIcon and porterWalletSwitch
   * are absent, the message names porterIcon, because it is looked up fourth and the switch
   * eighth.
   */
  @NonNull
  public static PrideFenBinding4 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.creditsNotApplicableTxt;
      PorterRegularTextView creditsNotApplicableTxt = ViewBindings.findChildViewById(rootView, id);
      if (creditsNotApplicableTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paymentOptionsIcon;
      AppCompatImageView paymentOptionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.prideFenBalanceTxt;
      PorterRegularTextView prideFenBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (prideFenBalanceTxt == null) {
        break missingId;
      }

      // Checked for presence only. It never reaches the constructor, so code that needs this icon
      // must find it again from getRoot().
      id = AppResources.ViewIds.porterIcon;
      AppCompatImageView porterIcon = ViewBindings.findChildViewById(rootView, id);
      if (porterIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.porterWalletAddMoneyBtn;
      PorterSemiBoldTextView porterWalletAddMoneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (porterWalletAddMoneyBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.porterWalletBorder;
      View porterWalletBorder = ViewBindings.findChildViewById(rootView, id);
      if (porterWalletBorder == null) {
        break missingId;
      }

      id = AppResources.ViewIds.porterWalletErrorOverlay;
      View porterWalletErrorOverlay = ViewBindings.findChildViewById(rootView, id);
      if (porterWalletErrorOverlay == null) {
        break missingId;
      }

      id = AppResources.ViewIds.porterWalletSwitch;
      SwitchCompat porterWalletSwitch = ViewBindings.findChildViewById(rootView, id);
      if (porterWalletSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.usePorterCreditTxt;
      PorterSemiBoldTextView usePorterCreditTxt = ViewBindings.findChildViewById(rootView, id);
      if (usePorterCreditTxt == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException after all nine
      // lookups have succeeded.
      return new PrideFenBinding4((ConstraintLayout) rootView, creditsNotApplicableTxt,
          paymentOptionsIcon, prideFenBalanceTxt, porterWalletAddMoneyBtn,
          porterWalletBorder, porterWalletErrorOverlay, porterWalletSwitch,
          usePorterCreditTxt);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

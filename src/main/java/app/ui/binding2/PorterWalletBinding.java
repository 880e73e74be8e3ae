/*
 * Builds typed references to eight child views of a constraint layout after nine required lookups
 * succeed. bind resolves the ids one by one. On the first lookup that returns null it stops,
 * converts that id to its resource name and throws a NullPointerException. Only when every lookup
 * succeeds does it call the constructor, which stores the views as final fields.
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

public final class PorterWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView creditsNotApplicableTxt;

  @NonNull
  public final AppCompatImageView paymentOptionsIcon;

  @NonNull
  public final PorterRegularTextView prideFenBalanceTxt;

  @NonNull
  public final PorterSemiBoldTextView porterWalletAddMoneyBtn;

  /**
   * Typed only as View, so any view class carrying this id passes the lookup.
   */
  @NonNull
  public final View porterWalletBorder;

  /**
   * Also a plain View, so only its presence is checked, not its class.
   */
  @NonNull
  public final View porterWalletErrorOverlay;

  /**
   * Declared as the AppCompat SwitchCompat, so a layout that uses another switch class with this
   * id fails the cast in bind.
   */
  @NonNull
  public final SwitchCompat porterWalletSwitch;

  @NonNull
  public final PorterSemiBoldTextView usePorterCreditTxt;

  /**
   * Stores its arguments without any checks; bind is the caller that ensures none of them is null.
   */
  public PorterWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView creditsNotApplicableTxt,
      @NonNull AppCompatImageView paymentOptionsIcon,
      @NonNull PorterRegularTextView prideFenBalanceTxt,
      @NonNull PorterSemiBoldTextView porterWalletAddMoneyBtn, @NonNull View porterWalletBorder,
      @NonNull View porterWalletErrorOverlay, @NonNull SwitchCompat porterWalletSwitch,
      @NonNull PorterSemiBoldTextView usePorterCreditTxt) {
    this.rootView = rootView;
    this.creditsNotApplicableTxt = creditsNotApplicableTxt;
    this.paymentOptionsIcon = paymentOptionsIcon;
    this.prideFenBalanceTxt = prideFenBalanceTxt;
    this.porterWalletAddMoneyBtn = porterWalletAddMoneyBtn;
    this.porterWalletBorder = porterWalletBorder;
    this.porterWalletErrorOverlay = porterWalletErrorOverlay;
    this.porterWalletSwitch = porterWalletSwitch;
    this.usePorterCreditTxt = usePorterCreditTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PorterWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order below decides which id is reported. For example, if both paymentOptionsIcon and
    // usePorterCreditTxt are missing, the message names paymentOptionsIcon.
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

      // This icon must exist for binding to succeed, yet no field keeps it, so removing it from
      // the layout makes bind throw even though the binding exposes nothing for it.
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
      // Requested as plain View, so only a missing view can fail this step.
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

      // The root must be a ConstraintLayout. The arguments leave out the icon checked above, which
      // leaves the eight views the constructor expects.
      return new PorterWalletBinding((ConstraintLayout) rootView, creditsNotApplicableTxt,
          paymentOptionsIcon, prideFenBalanceTxt, porterWalletAddMoneyBtn, porterWalletBorder,
          porterWalletErrorOverlay, porterWalletSwitch, usePorterCreditTxt);
    }
    // Reached only by a break, with id set to the lookup that returned null; the message ends with
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

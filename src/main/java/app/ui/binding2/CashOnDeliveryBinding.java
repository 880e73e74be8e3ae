/*
 * Binds a cash-on-delivery panel whose root is a CashOnDeliveryView. bind resolves seven child ids
 * in a fixed order and throws a NullPointerException naming the first one not found. Otherwise it
 * casts the root and stores five of the children in final fields. Callers get the switch, its
 * button view and the three texts straight from the fields, and getRoot returns the typed root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.CashOnDeliveryView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

import app.resources.AppResources;

public final class CashOnDeliveryBinding implements ViewBinding {
  /**
   * Typed root, obtained in bind by casting the View it was given and returned unchanged by
   * getRoot.
   */
  @NonNull
  public final CashOnDeliveryView rootView;

  @NonNull
  public final SwitchCompat codSwitch;

  @NonNull
  public final View codSwitchButton;

  @NonNull
  public final PorterSemiBoldTextView tvAmount;

  @NonNull
  public final PorterRegularTextView tvCodSubtitle;

  @NonNull
  public final PorterSemiBoldTextView tvCodTitle;

  public CashOnDeliveryBinding(@NonNull CashOnDeliveryView rootView,
      @NonNull SwitchCompat codSwitch, @NonNull View codSwitchButton,
      @NonNull PorterSemiBoldTextView tvAmount, @NonNull PorterRegularTextView tvCodSubtitle,
      @NonNull PorterSemiBoldTextView tvCodTitle) {
    this.rootView = rootView;
    this.codSwitch = codSwitch;
    this.codSwitchButton = codSwitchButton;
    this.tvAmount = tvAmount;
    this.tvCodSubtitle = tvCodSubtitle;
    this.tvCodTitle = tvCodTitle;
  }

  @Override
  @NonNull
  public CashOnDeliveryView getRoot() {
    return rootView;
  }

  @NonNull
  public static CashOnDeliveryBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // The lookups run in the order below, and that order decides which id appears in the error
    // when several children are absent.
    missingId: {
      id = AppResources.ViewIds.codSwitch;
      SwitchCompat codSwitch = ViewBindings.findChildViewById(rootView, id);
      if (codSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.codSwitchButton;
      View codSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (codSwitchButton == null) {
        break missingId;
      }

      // ivCod and ivCodAlert are checked for presence only. The binding keeps no field for either,
      // yet a layout lacking one still fails bind.
      id = AppResources.ViewIds.ivCod;
      AppCompatImageView ivCod = ViewBindings.findChildViewById(rootView, id);
      if (ivCod == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivCodAlert;
      AppCompatImageView ivCodAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivCodAlert == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvAmount;
      PorterSemiBoldTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvCodSubtitle;
      PorterRegularTextView tvCodSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodSubtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvCodTitle;
      PorterSemiBoldTextView tvCodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodTitle == null) {
        break missingId;
      }

      // Because the cast to CashOnDeliveryView comes last, a root of another View type surfaces as
      // ClassCastException only once all seven children are found.
      return new CashOnDeliveryBinding((CashOnDeliveryView) rootView, codSwitch, codSwitchButton,
          tvAmount, tvCodSubtitle, tvCodTitle);
    }
    // id holds whatever the last assignment before the break set, for example tvAmount's id when
    // that lookup is null. getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a CardView-rooted card holding an icon plus add, remove, charge, subtitle and title texts,
 * and exposes them as typed fields. Only bind is offered, so the caller must supply a root that is
 * already inflated. bind checks eight children by id, including two Barriers, and throws naming
 * the first one missing.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class HelperVasCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final PorterRegularTextView helperVasAddTV;

  @NonNull
  public final PorterRegularTextView helperVasChargeTV;

  @NonNull
  public final ImageView helperVasIconIV;

  @NonNull
  public final PorterRegularTextView helperVasRemoveTV;

  @NonNull
  public final PorterRegularTextView helperVasSubtitleTV;

  @NonNull
  public final PorterSemiBoldTextView helperVasTitleTV;

  public HelperVasCardBinding(@NonNull CardView rootView,
      @NonNull PorterRegularTextView helperVasAddTV,
      @NonNull PorterRegularTextView helperVasChargeTV, @NonNull ImageView helperVasIconIV,
      @NonNull PorterRegularTextView helperVasRemoveTV,
      @NonNull PorterRegularTextView helperVasSubtitleTV,
      @NonNull PorterSemiBoldTextView helperVasTitleTV) {
    this.rootView = rootView;
    this.helperVasAddTV = helperVasAddTV;
    this.helperVasChargeTV = helperVasChargeTV;
    this.helperVasIconIV = helperVasIconIV;
    this.helperVasRemoveTV = helperVasRemoveTV;
    this.helperVasSubtitleTV = helperVasSubtitleTV;
    this.helperVasTitleTV = helperVasTitleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelperVasCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = AppResources.ViewIds.helperVasAddTV;
      PorterRegularTextView helperVasAddTV = ViewBindings.findChildViewById(rootView, id);
      if (helperVasAddTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.helperVasChargeTV;
      PorterRegularTextView helperVasChargeTV = ViewBindings.findChildViewById(rootView, id);
      if (helperVasChargeTV == null) {
        break missingId;
      }

      // The root is cast here, between the charge and icon lookups. A root that is not a CardView,
      // but has the add and charge texts, throws ClassCastException before the remaining six ids
      // are checked. A missing add or charge text still gives the missing-view error.
      CardView cardRoot = (CardView) rootView;

      id = AppResources.ViewIds.helperVasIconIV;
      ImageView helperVasIconIV = ViewBindings.findChildViewById(rootView, id);
      if (helperVasIconIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.helperVasRemoveTV;
      PorterRegularTextView helperVasRemoveTV = ViewBindings.findChildViewById(rootView, id);
      if (helperVasRemoveTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.helperVasSubtitleTV;
      PorterRegularTextView helperVasSubtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (helperVasSubtitleTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.helperVasTitleTV;
      PorterSemiBoldTextView helperVasTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (helperVasTitleTV == null) {
        break missingId;
      }

      // Both Barriers are required for bind to return, though neither is kept. If the start
      // barrier is absent, the message names it and the top barrier is not checked.
      id = AppResources.ViewIds.serviceChargeStartBarrier;
      Barrier serviceChargeStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargeStartBarrier == null) {
        break missingId;
      }

      id = AppResources.ViewIds.serviceChargeTopBarrier;
      Barrier serviceChargeTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargeTopBarrier == null) {
        break missingId;
      }

      // Passes the root already cast above, so no second cast happens here.
      return new HelperVasCardBinding(cardRoot, helperVasAddTV, helperVasChargeTV,
          helperVasIconIV, helperVasRemoveTV, helperVasSubtitleTV, helperVasTitleTV);
    }
    // Reached only through a break, so id holds the first lookup that returned null.
    // getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

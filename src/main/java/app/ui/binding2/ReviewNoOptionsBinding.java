/*
 * Binds a FrameLayout-rooted layout holding three buttons. bind finds each button by id beneath
 * the root, in order. It returns them with the root, or throws a NullPointerException naming the
 * first absent id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;

public final class ReviewNoOptionsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PorterRegularButton reviewNoGoodsTypeButton;

  @NonNull
  public final PorterRegularButton reviewNoPaymentModeButton;

  @NonNull
  public final PorterRegularButton reviewNoSenderContactButton;

  /**
   * Stores the four views unchanged; the annotations are not checked at runtime.
   */
  public ReviewNoOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull PorterRegularButton reviewNoGoodsTypeButton,
      @NonNull PorterRegularButton reviewNoPaymentModeButton,
      @NonNull PorterRegularButton reviewNoSenderContactButton) {
    this.rootView = rootView;
    this.reviewNoGoodsTypeButton = reviewNoGoodsTypeButton;
    this.reviewNoPaymentModeButton = reviewNoPaymentModeButton;
    this.reviewNoSenderContactButton = reviewNoSenderContactButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewNoOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The field reviewNoGoodsTypeButton is read from the id named reviewNoGoodsTypeLyt. Because
      // the field and id names differ, search for the id, not the field name, when editing the
      // layout.
      id = AppResources.ViewIds.reviewNoGoodsTypeLyt;
      PorterRegularButton reviewNoGoodsTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewNoGoodsTypeButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reviewNoPaymentModeButton;
      PorterRegularButton reviewNoPaymentModeButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewNoPaymentModeButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reviewNoSenderContactButton;
      PorterRegularButton reviewNoSenderContactButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewNoSenderContactButton == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException here, after all three
      // buttons were found.
      return new ReviewNoOptionsBinding((FrameLayout) rootView, reviewNoGoodsTypeButton,
          reviewNoPaymentModeButton, reviewNoSenderContactButton);
    }
    // If the payment and sender buttons are both absent, only the payment button's id is named,
    // because the search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

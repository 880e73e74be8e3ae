/*
 * Binds an order status row whose root is a ConstraintLayout to its amount, order id, status and
 * title texts and a status container. bind looks up five child ids in order and passes every found
 * view to the constructor, so each field is exactly one looked-up view. The first absent id throws
 * with its resource name.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class OrderStatusBinding5 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterBoldTextView amountText;

  @NonNull
  public final PorterRegularTextView orderIdText;

  @NonNull
  public final PorterBoldTextView statusText;

  /**
   * Found by statusTvContainer among the root's descendants. It is a separate ConstraintLayout
   * from rootView, even though both have that type.
   */
  @NonNull
  public final ConstraintLayout statusContainer;

  @NonNull
  public final PorterSemiBoldTextView titleText;

  public OrderStatusBinding5(@NonNull ConstraintLayout rootView,
      @NonNull PorterBoldTextView amountText, @NonNull PorterRegularTextView orderIdText,
      @NonNull PorterBoldTextView statusText, @NonNull ConstraintLayout statusContainer,
      @NonNull PorterSemiBoldTextView titleText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.orderIdText = orderIdText;
    this.statusText = statusText;
    this.statusContainer = statusContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * titleTv is checked last. A layout missing only titleTv still runs the four earlier lookups
   * before throwing with titleTv's name. ActionItemBinding5 reads the same titleTv id for its
   * title.
   */
  @NonNull
  public static OrderStatusBinding5 bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = AppResources.ViewIds.amountTv;
      PorterBoldTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderIdTv;
      PorterRegularTextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.statusTv;
      PorterBoldTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.statusTvContainer;
      ConstraintLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTv;
      PorterSemiBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass. A root of another type throws
      // ClassCastException, not the missing-view error.
      return new OrderStatusBinding5((ConstraintLayout) rootView, amountText, orderIdText,
          statusText, statusContainer, titleText);
    }
    // The message carries the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

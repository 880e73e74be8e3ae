/*
 * Binds an order row whose root is a ConstraintLayout. It keeps amount, order id, status and title
 * text views, plus a nested InfoItemBinding for a message section. bind finds each view by id in
 * order and builds the nested binding as soon as its container is found. An id missing from this
 * layout is reported by name through a NullPointerException. A failure inside the nested binding
 * leaves through InfoItemBinding.bind instead.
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

public final class OrderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterBoldTextView amount;

  /**
   * A nested binding over the messageLyt container, giving access to that section's own views.
   */
  @NonNull
  public final InfoItemBinding message;

  @NonNull
  public final PorterRegularTextView orderId;

  @NonNull
  public final PorterBoldTextView status;

  @NonNull
  public final PorterSemiBoldTextView title;

  public OrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull PorterBoldTextView amount,
      @NonNull InfoItemBinding message, @NonNull PorterRegularTextView orderId,
      @NonNull PorterBoldTextView status, @NonNull PorterSemiBoldTextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.message = message;
    this.orderId = orderId;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.amountTv;
      PorterBoldTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.messageLyt;
      // Only presence is checked here, so the container is typed as plain View.
      View messageLyt = ViewBindings.findChildViewById(rootView, id);
      if (messageLyt == null) {
        break missingId;
      }
      // Runs before the remaining lookups. The nested section's views are therefore checked ahead
      // of orderIdTv, statusTv and titleTv, and whatever this call throws stops the method there.
      InfoItemBinding message = InfoItemBinding.bind(messageLyt);

      id = AppResources.ViewIds.orderIdTv;
      PorterRegularTextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.statusTv;
      PorterBoldTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTv;
      PorterSemiBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new OrderItemBinding((ConstraintLayout) rootView, amount, message, orderId, status,
          title);
    }
    // Reached only by a break from a lookup in this method, never from the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

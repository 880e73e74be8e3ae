/*
 * Wraps a layout whose root is a LinearLayout holding one required text view, which bind finds and
 * stores with the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class OrderStatusBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final PorterRegularTextView orderStatusTxt;

  public OrderStatusBinding3(@NonNull LinearLayout rootView,
      @NonNull PorterRegularTextView orderStatusTxt) {
    this.root = rootView;
    this.orderStatusTxt = orderStatusTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Looks up the single child. If it is absent, the block breaks and a NullPointerException names
   * its id. Otherwise the root is cast to LinearLayout, which throws ClassCastException for any
   * other root type.
   */
  @NonNull
  public static OrderStatusBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.orderStatusTxt;
      PorterRegularTextView orderStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTxt == null) {
        break missingId;
      }

      return new OrderStatusBinding3((LinearLayout) rootView, orderStatusTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout root holding one status text: bind finds that text by id, throws a
 * NullPointerException naming it when absent, and otherwise wraps it with the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class OrderStatusBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterRegularTextView orderStatusTxt;

  public OrderStatusBinding2(@NonNull LinearLayout rootView,
      @NonNull PorterRegularTextView orderStatusTxt) {
    this.rootView = rootView;
    this.orderStatusTxt = orderStatusTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusBinding2 bind(@NonNull View rootView) {
    // Declared outside the labelled block so the throw after it can still read which id failed;
    // here it only ever holds the one status id.
    int id;
    missingId: {
      id = AppResources.ViewIds.orderStatusTxt;
      PorterRegularTextView orderStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTxt == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookup, so a root of another type throws
      // ClassCastException.
      return new OrderStatusBinding2((LinearLayout) rootView, orderStatusTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to an order-history header layout: a LinearLayoutCompat root and the
 * semibold text view inside it. inflate builds the layout and hands it to bind, which finds the
 * header by id and either returns the binding or throws a NullPointerException naming the missing
 * id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class OrderHistoryHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final PorterSemiBoldTextView header;

  public OrderHistoryHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PorterSemiBoldTextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryHeaderBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that after a break it still holds the id that was not found,
    // which the error path turns into a name.
    int id;
    missingId: {
      id = R.id.orderHistoryItemsHeaderTV;
      PorterSemiBoldTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root is cast only after the child is found; a root of any other type fails here with
      // ClassCastException.
      return new OrderHistoryHeaderBinding((LinearLayoutCompat) rootView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OrderHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent, while
    // parent still supplies layout params; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.order_history_header_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

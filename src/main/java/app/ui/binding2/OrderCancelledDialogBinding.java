/*
 * Binds an order-cancelled dialog layout: a title, a message text and an OK button under a
 * `LinearLayout`. The `inflate` overloads build the view tree from the layout resource and always
 * finish by calling `bind`. `bind` can also wrap a tree inflated elsewhere, failing with the
 * resource name of the first missing child.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class OrderCancelledDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView bookingCancelledTitle;

  @NonNull
  public final PorterRegularButton orderCancelledOkBtn;

  @NonNull
  public final PorterRegularTextView orderCancelledText;

  public OrderCancelledDialogBinding(@NonNull LinearLayout rootView,
      @NonNull PorterSemiBoldTextView bookingCancelledTitle,
      @NonNull PorterRegularButton orderCancelledOkBtn,
      @NonNull PorterRegularTextView orderCancelledText) {
    this.rootView = rootView;
    this.bookingCancelledTitle = bookingCancelledTitle;
    this.orderCancelledOkBtn = orderCancelledOkBtn;
    this.orderCancelledText = orderCancelledText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The root then gets no layout params from a
   * container, which fits content that is handed to a dialog afterwards.
   */
  @NonNull
  public static OrderCancelledDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, then adds the root by hand when asked. This way `bind` receives the
   * inflated root itself, rather than the parent that `inflate` returns when it attaches.
   */
  @NonNull
  public static OrderCancelledDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with `false` still lets the inflater build layout params suited to that
    // parent, without adding the view.
    View root = inflater.inflate(AppResources.LayoutIds.order_cancelled_dialog, parent, false);
    if (attachToParent) {
      // A `true` flag requires a non-null parent, because `addView` is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the title first, then the button, then the message. When more than one is missing, the
   * first in that order is the one named.
   */
  @NonNull
  public static OrderCancelledDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = AppResources.ViewIds.bookingCancelledTitle;
      PorterSemiBoldTextView bookingCancelledTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingCancelledTitle == null) {
        break missingId;
      }

      // The resource id uses an underscore style (`order_cancelled_ok_btn`), while the field is
      // camel case (`orderCancelledOkBtn`). Error messages show the underscore name.
      id = AppResources.ViewIds.order_cancelled_ok_btn;
      PorterRegularButton orderCancelledOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelledOkBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.order_cancelled_text;
      PorterRegularTextView orderCancelledText = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelledText == null) {
        break missingId;
      }

      return new OrderCancelledDialogBinding((LinearLayout) rootView, bookingCancelledTitle,
          orderCancelledOkBtn, orderCancelledText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of a layout rooted at a PaymentOptionsView: a divider, an included business
 * account layout bound through BusinessAccountBinding3, a title and a RecyclerView. bind finds
 * them in that order and throws a NullPointerException naming the first missing id. The
 * constructor only stores the results.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.paymentflow.paymentoptions.PaymentOptionsView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class PaymentOptionsBinding implements ViewBinding {
  @NonNull
  public final PaymentOptionsView root;

  /**
   * Typed as a plain View, so any view class under its id is accepted.
   */
  @NonNull
  public final View businessDivider;

  /**
   * A nested binding for the included layout, not the included view itself.
   */
  @NonNull
  public final BusinessAccountBinding3 businessLyt;

  @NonNull
  public final PorterSemiBoldTextView titleTxt;

  @NonNull
  public final RecyclerView recyclerView;

  public PaymentOptionsBinding(@NonNull PaymentOptionsView rootView, @NonNull View businessDivider,
      @NonNull BusinessAccountBinding3 businessLyt, @NonNull PorterSemiBoldTextView titleTxt,
      @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.businessDivider = businessDivider;
    this.businessLyt = businessLyt;
    this.titleTxt = titleTxt;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public PaymentOptionsView getRoot() {
    return root;
  }

  /**
   * The ids used here carry a paymentOptions prefix while the fields do not. This binding only
   * finds the RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public static PaymentOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.paymentOptionsBusinessDivider;
      View businessDivider = ViewBindings.findChildViewById(rootView, id);
      if (businessDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paymentOptionsBusinessLyt;
      View businessLyt = ViewBindings.findChildViewById(rootView, id);
      if (businessLyt == null) {
        break missingId;
      }
      // BusinessAccountBinding3.bind is called only after the included view was found, so it never
      // receives null from here.
      BusinessAccountBinding3 binding_businessLyt = BusinessAccountBinding3.bind(businessLyt);

      id = AppResources.ViewIds.paymentOptionsTitleTxt;
      PorterSemiBoldTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a PaymentOptionsView; any other root type throws
      // ClassCastException.
      return new PaymentOptionsBinding((PaymentOptionsView) rootView, businessDivider,
          binding_businessLyt, titleTxt, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

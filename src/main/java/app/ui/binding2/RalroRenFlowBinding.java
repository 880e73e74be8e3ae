package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.view.RalroRenFlowView;

/**
 * Holds the views of a RalroRenFlowView layout. Each field is set once in the
 * constructor and cannot be reassigned.
 */
public final class RalroRenFlowBinding implements ViewBinding {
  @NonNull
  public final RalroRenFlowView rootView;

  @NonNull
  public final RetryBinding retryLayout;

  @NonNull
  public final TripHeaderBinding toolbar;

  public RalroRenFlowBinding(@NonNull RalroRenFlowView rootView,
      @NonNull RetryBinding retryLayout, @NonNull TripHeaderBinding toolbar) {
    this.rootView = rootView;
    this.retryLayout = retryLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RalroRenFlowView getRoot() {
    return rootView;
  }

  @NonNull
  public static RalroRenFlowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.retryLyt;
      View retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }
      // The retry child is bound before the toolbar is looked up. A view missing inside it throws
      // from RetryBinding.bind, so the toolbar lookup never runs.
      RetryBinding binding_retryLayout = RetryBinding.bind(retryLayout);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TripHeaderBinding binding_toolbar = TripHeaderBinding.bind(toolbar);

      // This cast runs only after both children are found. A root of another type throws
      // ClassCastException, not the missing-view error.
      return new RalroRenFlowBinding((RalroRenFlowView) rootView,
          binding_retryLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

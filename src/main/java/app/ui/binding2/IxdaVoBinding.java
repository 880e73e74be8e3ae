package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.booking.home.ixdavo.IxdaVoView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * Holds the list and title views under a IxdaVoView root. The constructor stores them
 * without checking for null.
 */
public final class IxdaVoBinding implements ViewBinding {
  @NonNull
  public final IxdaVoView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PorterSemiBoldTextView titleView;

  public IxdaVoBinding(@NonNull IxdaVoView rootView,
      @NonNull RecyclerView recyclerView, @NonNull PorterSemiBoldTextView titleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public IxdaVoView getRoot() {
    return rootView;
  }

  @NonNull
  public static IxdaVoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      // Lookups run in this order. When several views are missing, only the first one's name
      // appears in the error.
      id = R.id.ixdaVoRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      PorterSemiBoldTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root passed in must itself be a IxdaVoView, or this cast throws
      // ClassCastException.
      return new IxdaVoBinding((IxdaVoView) rootView, recyclerView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

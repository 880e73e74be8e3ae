/*
 * Binds the footer of a trips list, a FrameLayout holding a load-more ProgressBar and a retry row
 * with its text. inflate builds the footer from its layout resource and calls bind. bind finds the
 * three children by id and throws a NullPointerException naming the first absent one. The fields
 * are final references into that one inflated footer.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class TripsBottomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final PorterSemiBoldTextView retryTxt;

  /**
   * Bound from the id trips_loadMoreView. Because the field name differs from the id name,
   * searching layouts for the field name will not find it.
   */
  @NonNull
  public final ProgressBar tripsLoadMoreView;

  @NonNull
  public final LinearLayout tripsRetryView;

  public TripsBottomBinding(@NonNull FrameLayout root, @NonNull PorterSemiBoldTextView retryTxt,
      @NonNull ProgressBar tripsLoadMoreView, @NonNull LinearLayout tripsRetryView) {
    this.root = root;
    this.retryTxt = retryTxt;
    this.tripsLoadMoreView = tripsLoadMoreView;
    this.tripsRetryView = tripsRetryView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TripsBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = AppResources.ViewIds.retryTxt;
      PorterSemiBoldTextView retryTxt = ViewBindings.findChildViewById(rootView, id);
      if (retryTxt == null) {
        break missingId;
      }

      // The id constant keeps the underscore form of the layout id. Renaming the id in the layout
      // means changing this constant, while the field name stays as it is.
      id = AppResources.ViewIds.trips_loadMoreView;
      ProgressBar tripsLoadMoreView = ViewBindings.findChildViewById(rootView, id);
      if (tripsLoadMoreView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tripsRetryView;
      LinearLayout tripsRetryView = ViewBindings.findChildViewById(rootView, id);
      if (tripsRetryView == null) {
        break missingId;
      }

      // The FrameLayout cast is last, so a root of another type fails only after all three
      // children were found.
      return new TripsBottomBinding((FrameLayout) rootView, retryTxt, tripsLoadMoreView,
          tripsRetryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TripsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the footer view itself. parent is still passed for the
    // layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.rib_trips_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

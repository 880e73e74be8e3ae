/*
 * Holds typed references to one credits-history row, made of an image, a title, details text and
 * an amount under a LinearLayout root. inflate builds the row from its layout and passes the new
 * view to bind. bind looks up the four children in a fixed order and stops at the first absent one
 * with a NullPointerException carrying its resource name. getRoot returns the row, for use by
 * whatever container shows it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class CreditsHistoryRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterRegularTextView rowAmount;

  @NonNull
  public final PorterRegularTextView rowDetails;

  @NonNull
  public final ImageView rowImage;

  @NonNull
  public final PorterSemiBoldTextView rowTitle;

  public CreditsHistoryRowBinding(@NonNull LinearLayout rootView,
      @NonNull PorterRegularTextView rowAmount, @NonNull PorterRegularTextView rowDetails,
      @NonNull ImageView rowImage, @NonNull PorterSemiBoldTextView rowTitle) {
    this.rootView = rootView;
    this.rowAmount = rowAmount;
    this.rowDetails = rowDetails;
    this.rowImage = rowImage;
    this.rowTitle = rowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Children are checked in the order amount, details, image, title. For example, if amount and
   * details exist but the image does not, the message names row_image and the title is never
   * looked up.
   */
  @NonNull
  public static CreditsHistoryRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = AppResources.ViewIds.row_amount;
      PorterRegularTextView rowAmount = ViewBindings.findChildViewById(rootView, id);
      if (rowAmount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.row_details;
      PorterRegularTextView rowDetails = ViewBindings.findChildViewById(rootView, id);
      if (rowDetails == null) {
        break missingId;
      }

      id = AppResources.ViewIds.row_image;
      ImageView rowImage = ViewBindings.findChildViewById(rootView, id);
      if (rowImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.row_title;
      PorterSemiBoldTextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      // The cast requires the passed view to be the LinearLayout root, and any other root type
      // raises ClassCastException.
      return new CreditsHistoryRowBinding((LinearLayout) rootView, rowAmount, rowDetails, rowImage,
          rowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CreditsHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent, when given, supply layout parameters for the root while this
    // method keeps control of attaching.
    View root = inflater.inflate(AppResources.LayoutIds.porter_credits_history_row, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly. The view is added before bind runs, so it stays in the parent even if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Holds the prompt text and the rating bar of a driver rating row whose root is a LinearLayout.
 * bind finds both children by ID and returns the holder when both exist. Otherwise it throws with
 * the name of the first missing one.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class RateDriverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView rateDriverText;

  @NonNull
  public final RatingBar ratingBar;

  public RateDriverBinding(@NonNull LinearLayout rootView,
      @NonNull PorterSemiBoldTextView rateDriverText, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.rateDriverText = rateDriverText;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDriverBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error code with id
    // still set to the ID that failed. For example, if rateDriverTv is found but unratedRatingBar
    // is not, the message names unratedRatingBar.
    missingId: {
      id = AppResources.ViewIds.rateDriverTv;
      PorterSemiBoldTextView rateDriverText = ViewBindings.findChildViewById(rootView, id);
      if (rateDriverText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unratedRatingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      return new RateDriverBinding((LinearLayout) rootView, rateDriverText, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

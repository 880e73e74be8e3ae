/*
 * Binds a feedback form laid out under a ConstraintLayout root. The form has a comment input,
 * driver name and feedback texts, a RatingBar with an error text, and a list of rating options in
 * a RecyclerView with its title and container. bind looks up each child in a fixed order and
 * builds the binding only if all of them resolve; otherwise it throws, naming the first missing
 * id. The constructor just stores what it is given.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class DriverFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularEditText commentEditText;

  @NonNull
  public final PorterRegularTextView driverFeedbackText;

  @NonNull
  public final PorterBoldTextView driverNameText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final PorterSemiBoldTextView ratingErrorText;

  @NonNull
  public final LinearLayout ratingOptionsLayout;

  /**
   * The options list is exposed as found; bind attaches no adapter or layout manager, so the
   * caller has to set those up after binding.
   */
  @NonNull
  public final RecyclerView ratingOptionsRecyclerView;

  @NonNull
  public final PorterRegularTextView ratingOptionsTitle;

  /**
   * Stores the arguments unchecked; direct callers must pass the views in this parameter order, as
   * bind does.
   */
  public DriverFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularEditText commentEditText,
      @NonNull PorterRegularTextView driverFeedbackText,
      @NonNull PorterBoldTextView driverNameText, @NonNull RatingBar ratingBar,
      @NonNull PorterSemiBoldTextView ratingErrorText,
      @NonNull LinearLayout ratingOptionsLayout,
      @NonNull RecyclerView ratingOptionsRecyclerView,
      @NonNull PorterRegularTextView ratingOptionsTitle) {
    this.rootView = rootView;
    this.commentEditText = commentEditText;
    this.driverFeedbackText = driverFeedbackText;
    this.driverNameText = driverNameText;
    this.ratingBar = ratingBar;
    this.ratingErrorText = ratingErrorText;
    this.ratingOptionsLayout = ratingOptionsLayout;
    this.ratingOptionsRecyclerView = ratingOptionsRecyclerView;
    this.ratingOptionsTitle = ratingOptionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The bottom ring image is checked first and must be present for bind to succeed, though no
      // field keeps it. If it is absent, its id is reported before any other.
      id = AppResources.ViewIds.bottomCircularRing;
      AppCompatImageView bottomCircularRing = ViewBindings.findChildViewById(rootView, id);
      if (bottomCircularRing == null) {
        break missingId;
      }

      id = AppResources.ViewIds.commentEditText;
      PorterRegularEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.driverFeedbackText;
      PorterRegularTextView driverFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (driverFeedbackText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.driverNameText;
      PorterBoldTextView driverNameText = ViewBindings.findChildViewById(rootView, id);
      if (driverNameText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ratingErrorText;
      PorterSemiBoldTextView ratingErrorText = ViewBindings.findChildViewById(rootView, id);
      if (ratingErrorText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ratingOptionsLyt;
      LinearLayout ratingOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingOptionsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ratingOptionsRV;
      RecyclerView ratingOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ratingOptionsRecyclerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ratingOptionsTitle;
      PorterRegularTextView ratingOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingOptionsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // child lookups have passed.
      return new DriverFeedbackBinding((ConstraintLayout) rootView, commentEditText,
          driverFeedbackText, driverNameText, ratingBar, ratingErrorText, ratingOptionsLayout,
          ratingOptionsRecyclerView, ratingOptionsTitle);
    }
    // id still holds the id whose lookup failed. For example, when only the options list is
    // absent, id is ratingOptionsRV, so the message names that resource rather than the last one
    // in the sequence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

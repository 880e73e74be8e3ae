/*
 * Binds a rating form inside a ConstraintLayout: a driver name, an experience label, a rating bar,
 * a divider, a labelled options list with its container, and a feedback input. bind looks up all
 * eight children in a fixed order and throws with the resource name of the first one that is
 * absent, so a returned binding has every field set. No inflate method is present, so an inflated
 * view must be passed in.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class RatingV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Every field in this class is filled from an id with a V2 prefix, so the field names cannot be
   * used to find the ids in the layout.
   */
  @NonNull
  public final PorterRegularEditText enterRatingFeedback;

  @NonNull
  public final PorterSemiBoldTextView rateDriverNameTv;

  @NonNull
  public final PorterRegularTextView rateExperienceLabel;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final View ratingDivider;

  @NonNull
  public final PorterRegularTextView ratingOptionsLabel;

  /**
   * This is the list that shows the rating options. It must be present for bind to succeed, but
   * nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView ratingOptionsList;

  /**
   * This is the container for the options label and the options list. It is stored separately so
   * that the whole group can be reached through one reference.
   */
  @NonNull
  public final LinearLayout ratingOptionsLyt;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The arguments follow the field order. Several of them share a type, such as the two label
   * texts, so a wrong order still compiles.
   */
  public RatingV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull PorterRegularEditText enterRatingFeedback,
            @NonNull PorterSemiBoldTextView rateDriverNameTv,
            @NonNull PorterRegularTextView rateExperienceLabel, @NonNull RatingBar ratingBar,
            @NonNull View ratingDivider, @NonNull PorterRegularTextView ratingOptionsLabel,
            @NonNull RecyclerView ratingOptionsList, @NonNull LinearLayout ratingOptionsLyt) {
    this.rootView = rootView;
    this.enterRatingFeedback = enterRatingFeedback;
    this.rateDriverNameTv = rateDriverNameTv;
    this.rateExperienceLabel = rateExperienceLabel;
    this.ratingBar = ratingBar;
    this.ratingDivider = ratingDivider;
    this.ratingOptionsLabel = ratingOptionsLabel;
    this.ratingOptionsList = ratingOptionsList;
    this.ratingOptionsLyt = ratingOptionsLyt;
  }

  @NonNull
  public static RatingV2Binding bind(@NonNull View view) {
    // Breaks out with the id of the first missing required view.
    int id;
    // The lookups go in the constructor's order, from the feedback input to the options container,
    // so the order of the failure reports matches the order of the arguments.
    missingId: {
      id = AppResources.ViewIds.enterRatingV2Feedback;
      PorterRegularEditText enterRatingV2Feedback;
      enterRatingV2Feedback = ViewBindings.findChildViewById(view, id);
      if (enterRatingV2Feedback == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rateV2DriverNameText;
      PorterSemiBoldTextView rateV2DriverNameText;
      rateV2DriverNameText = ViewBindings.findChildViewById(view, id);
      if (rateV2DriverNameText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rateV2ExperienceLabel;
      PorterRegularTextView rateV2ExperienceLabel;
      rateV2ExperienceLabel = ViewBindings.findChildViewById(view, id);
      if (rateV2ExperienceLabel == null) {
        break missingId;
      }

      // The rating bar is looked up under rateV2RatingBar and is stored in the field ratingBar.
      id = AppResources.ViewIds.rateV2RatingBar;
      RatingBar rateV2RatingBar;
      rateV2RatingBar = ViewBindings.findChildViewById(view, id);
      if (rateV2RatingBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rateV2RatingDivider;
      View rateV2RatingDivider;
      rateV2RatingDivider = ViewBindings.findChildViewById(view, id);
      if (rateV2RatingDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rateV2RatingOptionsLabel;
      PorterRegularTextView rateV2RatingOptionsLabel;
      rateV2RatingOptionsLabel = ViewBindings.findChildViewById(view, id);
      if (rateV2RatingOptionsLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rateV2RatingOptionsList;
      RecyclerView rateV2RatingOptionsList;
      rateV2RatingOptionsList = ViewBindings.findChildViewById(view, id);
      if (rateV2RatingOptionsList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rateV2RatingOptionsLyt;
      LinearLayout rateV2RatingOptionsLyt;
      rateV2RatingOptionsLyt = ViewBindings.findChildViewById(view, id);
      if (rateV2RatingOptionsLyt == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout.
      return new RatingV2Binding((ConstraintLayout) view, enterRatingV2Feedback,
          rateV2DriverNameText, rateV2ExperienceLabel, rateV2RatingBar, rateV2RatingDivider,
          rateV2RatingOptionsLabel, rateV2RatingOptionsList, rateV2RatingOptionsLyt);
    }
    // Example: a layout that has the first three views but lacks the rating bar is reported as
    // missing rateV2RatingBar; the divider, label, list and container are not checked.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

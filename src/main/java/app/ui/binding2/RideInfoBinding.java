/*
 * Binds a ride info row rooted at a ConstraintLayout, exposing its title, subtitle and
 * view-details text. bind checks each id under the root in a fixed order and throws a
 * NullPointerException naming the first absent one. Otherwise it passes the cast root and the
 * three text views to the constructor.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class RideInfoBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView subtitle;

  @NonNull
  public final PorterBoldTextView title;

  /**
   * Here viewDetails is a PorterBoldTextView, while OrderTrackingBinding types its viewDetailsTv
   * as PorterSemiBoldTextView; each binding only works with a layout whose view has its own type.
   */
  @NonNull
  public final PorterBoldTextView viewDetails;

  /**
   * subtitle and the two bold views are passed by position; title and viewDetails share a type, so
   * swapping them would compile without error.
   */
  public RideInfoBinding(@NonNull ConstraintLayout rootView, @NonNull PorterRegularTextView subtitle,
      @NonNull PorterBoldTextView title, @NonNull PorterBoldTextView viewDetails) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideInfoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // The first failing check leaves id set to its view, and later checks are skipped.
    missingId: {
      // The guideline must exist even though it is only checked; a layout without it fails here
      // before any text view is checked.
      id = AppResources.ViewIds.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iconIv;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subtitleTv;
      PorterRegularTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTv;
      // The found view is cast by assignment, so a titleTv of another class throws
      // ClassCastException, not the NullPointerException below.
      PorterBoldTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewDetailsTv;
      PorterBoldTextView viewDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsTv == null) {
        break missingId;
      }

      return new RideInfoBinding((ConstraintLayout) rootView, subtitleTv, titleTv, viewDetailsTv);
    }
    // For example, if subtitleTv is missing, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

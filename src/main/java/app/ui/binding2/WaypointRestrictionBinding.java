/*
 * Binds a confirmation layout with a bold title, a regular subtitle, a negative button and a
 * LinearLayout that serves as the positive action. inflate builds the layout and passes its root
 * to bind, which finds the four children by id, casts the root to LinearLayout and returns the
 * binding. If any child is absent, bind throws a NullPointerException naming the first id it could
 * not find.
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

import app.resources.AppResources;
import com.zenrevan.android.customerapp.ui.button.PorterBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class WaypointRestrictionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterBoldButton negativeConfirmationBtn;

  /**
   * The positive action is a LinearLayout, not a button, so click handling has to be set on this
   * container.
   */
  @NonNull
  public final LinearLayout positiveConfirmationBtn;

  @NonNull
  public final PorterRegularTextView waypointRestrictionSubtitle;

  @NonNull
  public final PorterBoldTextView waypointRestrictionTitle;

  public WaypointRestrictionBinding(@NonNull LinearLayout rootView,
      @NonNull PorterBoldButton negativeConfirmationBtn,
      @NonNull LinearLayout positiveConfirmationBtn,
      @NonNull PorterRegularTextView waypointRestrictionSubtitle,
      @NonNull PorterBoldTextView waypointRestrictionTitle) {
    this.rootView = rootView;
    this.negativeConfirmationBtn = negativeConfirmationBtn;
    this.positiveConfirmationBtn = positiveConfirmationBtn;
    this.waypointRestrictionSubtitle = waypointRestrictionSubtitle;
    this.waypointRestrictionTitle = waypointRestrictionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaypointRestrictionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // A break from any check below skips the return and lands on the error path, where id still
    // holds the id of the lookup that failed.
    missingId: {
      id = AppResources.ViewIds.negativeConfirmationBtn;
      PorterBoldButton negativeConfirmationBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeConfirmationBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.positiveConfirmationBtn;
      LinearLayout positiveConfirmationBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveConfirmationBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.waypointRestrictionSubtitle;
      PorterRegularTextView waypointRestrictionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (waypointRestrictionSubtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.waypointRestrictionTitle;
      PorterBoldTextView waypointRestrictionTitle = ViewBindings.findChildViewById(rootView, id);
      if (waypointRestrictionTitle == null) {
        break missingId;
      }

      // The root is cast rather than found, so a root that is not a LinearLayout throws
      // ClassCastException here, after all four children were found.
      return new WaypointRestrictionBinding((LinearLayout) rootView, negativeConfirmationBtn,
          positiveConfirmationBtn, waypointRestrictionSubtitle, waypointRestrictionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WaypointRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while still returning the layout's own root, which bind needs; when
    // attachToParent is true, parent must be non-null for the manual attach.
    View root = inflater.inflate(AppResources.LayoutIds.restricted_waypoint_confirmation_for_started_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required child is missing the exception is thrown
    // while the inflated root stays added to parent.
    return bind(root);
  }
}

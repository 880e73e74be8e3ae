/*
 * Wraps the restricted_waypoint_confirmation layout, a LinearLayout root with two buttons and a
 * title, in typed fields. inflate creates the tree and then calls bind, which looks up the three
 * children by id and throws a NullPointerException naming the first one that is missing.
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

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.zenrevan.android.customerapp.ui.button.PorterBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;

public final class GallaLinConfirmationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterBoldButton negativeConfirmationBtn;

  @NonNull
  public final PorterBoldButton positiveConfirmationBtn;

  @NonNull
  public final PorterBoldTextView waypointRestrictionTitle;

  public GallaLinConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull PorterBoldButton negativeConfirmationBtn,
      @NonNull PorterBoldButton positiveConfirmationBtn,
      @NonNull PorterBoldTextView waypointRestrictionTitle) {
    this.rootView = rootView;
    this.negativeConfirmationBtn = negativeConfirmationBtn;
    this.positiveConfirmationBtn = positiveConfirmationBtn;
    this.waypointRestrictionTitle = waypointRestrictionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GallaLinConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted. The inflater can still use
    // parent to build the root's layout params, while the attach is done below with addView. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.restricted_waypoint_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere. The root is cast to LinearLayout only after all three
   * children are found, so a wrong root type shows up as ClassCastException rather than as a
   * missing-view error.
   */
  @NonNull
  public static GallaLinConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.negativeConfirmationBtn;
      PorterBoldButton negativeConfirmationBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeConfirmationBtn == null) {
        break missingId;
      }

      id = ViewIds.positiveConfirmationBtn;
      PorterBoldButton positiveConfirmationBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveConfirmationBtn == null) {
        break missingId;
      }

      id = ViewIds.waypointRestrictionTitle;
      PorterBoldTextView waypointRestrictionTitle = ViewBindings.findChildViewById(rootView, id);
      if (waypointRestrictionTitle == null) {
        break missingId;
      }

      return new GallaLinConfirmationBinding((LinearLayout) rootView, negativeConfirmationBtn,
          positiveConfirmationBtn, waypointRestrictionTitle);
    }
    // id still holds the lookup that failed; for example, it names positiveConfirmationBtn when
    // only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

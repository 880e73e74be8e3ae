/*
 * Gives typed access to the four views of the
 * restricted_waypoint_confirmation_for_not_started_order layout: two buttons, a bold title and a
 * regular subtitle. inflate builds the layout and passes its root to bind. bind finds each child
 * by id in a fixed order, throws on the first one missing, and casts the root to LinearLayout.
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

import com.zenrevan.android.customerapp.ui.button.PorterBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class GallaLinConfirmationBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterBoldButton negativeConfirmationBtn;

  @NonNull
  public final PorterBoldButton positiveConfirmationBtn;

  @NonNull
  public final PorterRegularTextView waypointRestrictionSubtitle;

  @NonNull
  public final PorterBoldTextView waypointRestrictionTitle;

  public GallaLinConfirmationBinding2(@NonNull LinearLayout rootView,
      @NonNull PorterBoldButton negativeConfirmationBtn,
      @NonNull PorterBoldButton positiveConfirmationBtn,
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
  public static GallaLinConfirmationBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new view is returned rather than the parent; parent still
    // shapes its layout parameters, and when attachToParent is true parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.restricted_waypoint_confirmation_for_not_started_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GallaLinConfirmationBinding2 bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw below with id left at the failing view.
    missingId: {
      id = R.id.negativeConfirmationBtn;
      PorterBoldButton negativeConfirmationBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeConfirmationBtn == null) {
        break missingId;
      }

      id = R.id.positiveConfirmationBtn;
      PorterBoldButton positiveConfirmationBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveConfirmationBtn == null) {
        break missingId;
      }

      id = R.id.waypointRestrictionSubtitle;
      PorterRegularTextView waypointRestrictionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (waypointRestrictionSubtitle == null) {
        break missingId;
      }

      id = R.id.waypointRestrictionTitle;
      PorterBoldTextView waypointRestrictionTitle = ViewBindings.findChildViewById(rootView, id);
      if (waypointRestrictionTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type only surfaces as ClassCastException once
      // all four children have been found.
      return new GallaLinConfirmationBinding2((LinearLayout) rootView, negativeConfirmationBtn,
          positiveConfirmationBtn, waypointRestrictionSubtitle, waypointRestrictionTitle);
    }
    // For example, if waypointRestrictionTitle is absent, the message ends with its resource name
    // in package:id/waypointRestrictionTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

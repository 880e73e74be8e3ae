/*
 * Binds a view hierarchy that already exists and whose root is a LoggedInView, exposing its bottom
 * navigation container. There is no inflate, so callers pass in a view that is already built. bind
 * needs both the bottomNavigation and screenContainer ids to be present, and casts the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.LoggedInView;

public final class LoggedInViewBinding implements ViewBinding {
  @NonNull
  public final LoggedInView rootView;

  @NonNull
  public final FrameLayout bottomNavigation;

  public LoggedInViewBinding(@NonNull LoggedInView rootView,
      @NonNull FrameLayout bottomNavigation) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public LoggedInView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoggedInViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // bottomNavigation is checked first, so if both ids are absent the exception names
    // bottomNavigation.
    missingId: {
      id = R.id.bottomNavigation;
      FrameLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.screenContainer;
      FrameLayout screenContainer = ViewBindings.findChildViewById(rootView, id);
      if (screenContainer == null) {
        break missingId;
      }

      // The cast raises ClassCastException if the root passed to bind is not a LoggedInView.
      return new LoggedInViewBinding((LoggedInView) rootView, bottomNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

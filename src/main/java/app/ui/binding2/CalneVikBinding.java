/*
 * Holds typed references to a layout rooted at a container view and its two required children, so
 * callers skip repeated id lookups. The static bind method finds each child under the given root
 * in a fixed order. It either builds the binding or throws a NullPointerException naming the first
 * id it could not find. getRoot hands back the same root that bind was given.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.container.CalneVikContainerView;

/**
 * Binding for a layout whose root is a CalneVikContainerView. Both child views are
 * required: a FrameLayout container and a CoordinatorLayout.
 */
public final class CalneVikBinding implements ViewBinding {
  @NonNull
  public final CalneVikContainerView rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout containerRoot;

  public CalneVikBinding(@NonNull CalneVikContainerView rootView,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout containerRoot) {
    this.rootView = rootView;
    this.container = container;
    this.containerRoot = containerRoot;
  }

  @Override
  @NonNull
  public CalneVikContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalneVikBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = AppResources.ViewIds.calneVikContainer;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.calneVikContainerRoot;
      CoordinatorLayout containerRoot = ViewBindings.findChildViewById(rootView, id);
      if (containerRoot == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new CalneVikBinding((CalneVikContainerView) rootView,
          container, containerRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

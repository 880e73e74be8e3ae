/*
 * Wraps a layout whose root is itself a HomeErrorContainerView. There are no child views to look
 * up, so bind only null-checks and casts the given view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.customerapp.loggedin.booking.home.homeerrorcontainer.HomeErrorContainerView;

public final class HomeErrorContainerBinding implements ViewBinding {
  @NonNull
  public final HomeErrorContainerView rootView;

  public HomeErrorContainerBinding(@NonNull HomeErrorContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HomeErrorContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeErrorContainerBinding bind(@NonNull View rootView) {
    // The check runs at run time regardless of the @NonNull annotation, and its message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new HomeErrorContainerBinding((HomeErrorContainerView) rootView);
  }
}

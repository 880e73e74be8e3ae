/*
 * Wraps a layout whose root is an OblaNoContainerView and that exposes no child fields, so bind
 * only checks for null and casts.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.customerapp.loggedin.booking.home.homenudgecontainer.OblaNoContainerView;

/**
 * home nudge container binding.
 */
public final class OblaNoContainerBinding implements ViewBinding {
  @NonNull
  public final OblaNoContainerView root;

  public OblaNoContainerBinding(@NonNull OblaNoContainerView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public OblaNoContainerView getRoot() {
    return root;
  }

  @NonNull
  public static OblaNoContainerBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check stands in for the missing-view error; a root of
    // another type still fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OblaNoContainerBinding((OblaNoContainerView) rootView);
  }

}

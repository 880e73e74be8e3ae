/*
 * Binds the service unavailable alert, whose root is a RalvoFenAlertView containing a
 * CoordinatorLayout and an inner LinearLayout alert panel. bind looks up both children by ID, then
 * casts the root, and throws a NullPointerException naming the first child it cannot find.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.porterserviceunavailablealert.RalvoFenAlertView;

/**
 * A view binding class for service unavailable alert layout
 */
public final class ServiceUnavailableAlertBinding implements ViewBinding {
  @NonNull
  public final RalvoFenAlertView rootView;

  @NonNull
  public final LinearLayout alertLayout;

  @NonNull
  public final CoordinatorLayout rootLayout;

  public ServiceUnavailableAlertBinding(@NonNull RalvoFenAlertView rootView,
      @NonNull LinearLayout alertLayout, @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.alertLayout = alertLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RalvoFenAlertView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceUnavailableAlertBinding bind(@NonNull View rootView) {
    int id;
    // The alert layout is checked before the CoordinatorLayout, so when both are absent the
    // message names ralvoFenAlertLyt.
    missingId:
    {
      id = AppResources.ViewIds.ralvoFenAlertLyt;
      LinearLayout alertLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ralvoFenAlertRoot;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // rootView and rootLayout are separate objects: the first is the view passed in, and the
      // second is a descendant found under it.
      return new ServiceUnavailableAlertBinding((RalvoFenAlertView) rootView,
          alertLayout, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.loggedin.lorderex.LordeRexView;

/**
 * Binding whose root is a LordeRexView; the CoordinatorLayout from lordeRexRoot is a child
 * found by id, not the root itself.
 */
public final class LordeRexBinding implements ViewBinding {
  @NonNull
  public final LordeRexView rootView;

  @NonNull
  public final LinearLayout lordeRexLayout;

  @NonNull
  public final CoordinatorLayout lordeRexRootLayout;

  public LordeRexBinding(@NonNull LordeRexView rootView,
      @NonNull LinearLayout lordeRexLayout,
      @NonNull CoordinatorLayout lordeRexRootLayout) {
    this.rootView = rootView;
    this.lordeRexLayout = lordeRexLayout;
    this.lordeRexRootLayout = lordeRexRootLayout;
  }

  @Override
  @NonNull
  public LordeRexView getRoot() {
    return rootView;
  }

  @NonNull
  public static LordeRexBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id.
    int id;
    // Lookups run lordeRexLyt then lordeRexRoot; the first absent one is reported.
    missingId: {
      id = AppResources.ViewIds.lordeRexLyt;
      LinearLayout lordeRexLayout = ViewBindings.findChildViewById(rootView, id);
      if (lordeRexLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lordeRexRoot;
      CoordinatorLayout lordeRexRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (lordeRexRootLayout == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException, only once both children were found.
      return new LordeRexBinding((LordeRexView) rootView, lordeRexLayout,
          lordeRexRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

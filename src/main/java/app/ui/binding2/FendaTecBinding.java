/*
 * Holds typed references to the views of a screen whose root is a FendaTecView, built by bind from
 * a view that already exists. bind searches the children of rootView for four ids in a fixed order
 * and wraps the two included layouts in their own bindings. It then hands everything to the
 * constructor. The first id not found becomes a NullPointerException naming that resource, and
 * getRoot returns the same view that was passed to bind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.fendatec.FendaTecView;

/**
 * errorLayout and toolbarFendaTec are nested bindings over included layouts. Their field
 * names differ from the ids errorLyt and toolbarFendaTecLyt.
 */
public final class FendaTecBinding implements ViewBinding {
  @NonNull
  public final FendaTecView root;

  @NonNull
  public final RetryBinding errorLayout;

  @NonNull
  public final LottieAnimationView loadingShimmer;

  @NonNull
  public final ToolbarBinding toolbarFendaTec;

  @NonNull
  public final RecyclerView tripsRecyclerView;

  public FendaTecBinding(@NonNull FendaTecView root,
      @NonNull RetryBinding errorLayout, @NonNull LottieAnimationView loadingShimmer,
      @NonNull ToolbarBinding toolbarFendaTec, @NonNull RecyclerView tripsRecyclerView) {
    this.root = root;
    this.errorLayout = errorLayout;
    this.loadingShimmer = loadingShimmer;
    this.toolbarFendaTec = toolbarFendaTec;
    this.tripsRecyclerView = tripsRecyclerView;
  }

  @Override
  @NonNull
  public FendaTecView getRoot() {
    return root;
  }

  @NonNull
  public static FendaTecBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it identifies the first
    // view that was not found.
    int id;
    missingId: {
      id = R.id.errorLyt;
      // findChildViewById returns null when no child of rootView has this id, and the check below
      // turns that into a break to the throw.
      View errorLyt = ViewBindings.findChildViewById(rootView, id);
      if (errorLyt == null) {
        break missingId;
      }
      // RetryBinding.bind runs as soon as the include root is found. Any exception it throws is
      // not caught here, so it leaves this method before the later ids are checked.
      RetryBinding errorLayout = RetryBinding.bind(errorLyt);

      id = R.id.loadingShimmer;
      LottieAnimationView loadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmer == null) {
        break missingId;
      }

      id = R.id.toolbarFendaTecLyt;
      View toolbarFendaTecLyt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFendaTecLyt == null) {
        break missingId;
      }
      ToolbarBinding toolbarFendaTec = ToolbarBinding.bind(toolbarFendaTecLyt);

      id = R.id.tripsRecyclerView;
      RecyclerView tripsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tripsRecyclerView == null) {
        break missingId;
      }

      // rootView must be a FendaTecView. No inflate exists, so callers have to pass that
      // view in.
      return new FendaTecBinding((FendaTecView) rootView, errorLayout,
          loadingShimmer, toolbarFendaTec, tripsRecyclerView);
    }
    // Reached only through a break. For example, if loadingShimmer and tripsRecyclerView are both
    // absent, the message names loadingShimmer because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

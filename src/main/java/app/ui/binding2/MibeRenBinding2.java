package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.MibeRenView;

/**
 * A view binding class for live trip view
 */
public final class MibeRenBinding2 implements ViewBinding {
  @NonNull
  public final MibeRenView rootView;

  @NonNull
  public final MibeRenView mibeRen;

  @NonNull
  public final MibeRenBinding3 newLayout;

  @NonNull
  public final BottomViewBinding oldLayout;

  public MibeRenBinding2(@NonNull MibeRenView rootView, @NonNull MibeRenView mibeRen,
      @NonNull MibeRenBinding3 newLayout, @NonNull BottomViewBinding oldLayout) {
    this.rootView = rootView;
    this.mibeRen = mibeRen;
    this.newLayout = newLayout;
    this.oldLayout = oldLayout;
  }

  @Override
  @NonNull 
  public MibeRenView getRoot() {
    return rootView;
  }

  @NonNull
  public static MibeRenBinding2 bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // The root is the live trip view itself, so rootView and mibeRen refer to the same object.
      // This cast runs before any lookup, so a wrong root type throws ClassCastException ahead of
      // any missing-id error.
      MibeRenView mibeRen = (MibeRenView) rootView;

      id = AppResources.ViewIds.newLyt;
      View layout = ViewBindings.findChildViewById(rootView, id);

      if (layout == null) {
        break missingId;
      }

      // newLyt is bound as its own nested binding before oldLyt is looked up.
      MibeRenBinding3 bMerge = MibeRenBinding3.bind(layout);

      id = AppResources.ViewIds.oldLyt;
      View declineMergeLayout = ViewBindings.findChildViewById(rootView, id);
      if (declineMergeLayout == null) {
        break missingId;
      }

      BottomViewBinding oldLayoutBinding = BottomViewBinding.bind(declineMergeLayout);

      return new MibeRenBinding2(mibeRen, mibeRen, bMerge, oldLayoutBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

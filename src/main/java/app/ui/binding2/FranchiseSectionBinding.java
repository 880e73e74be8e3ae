/*
 * Binds a FrameLayout that holds two included sections and wraps each one in its own binding: the
 * franchise child as IconTitleBinding2 and the non-franchise child as ActionItemBinding5. The
 * fields expose those bindings rather than raw views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

public final class FranchiseSectionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final IconTitleBinding2 franchiseSection;

  @NonNull
  public final ActionItemBinding5 nonFranchiseSection;

  public FranchiseSectionBinding(@NonNull FrameLayout rootView,
      @NonNull IconTitleBinding2 franchiseSection,
      @NonNull ActionItemBinding5 nonFranchiseSection) {
    this.rootView = rootView;
    this.franchiseSection = franchiseSection;
    this.nonFranchiseSection = nonFranchiseSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FranchiseSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.ViewIds.franchise;
      View franchise = ViewBindings.findChildViewById(rootView, id);
      if (franchise == null) {
        break missingId;
      }
      // The franchise section is bound before nonFranchise is looked up, so its inner checks run
      // first.
      IconTitleBinding2 binding_franchiseSection = IconTitleBinding2.bind(franchise);

      id = AppResources.ViewIds.nonFranchise;
      View nonFranchise = ViewBindings.findChildViewById(rootView, id);
      if (nonFranchise == null) {
        break missingId;
      }
      ActionItemBinding5 binding_nonFranchiseSection = ActionItemBinding5.bind(nonFranchise);

      // The cast requires a FrameLayout root.
      return new FranchiseSectionBinding((FrameLayout) rootView, binding_franchiseSection,
          binding_nonFranchiseSection);
    }
    // For example, if franchise is found but nonFranchise is absent, id holds nonFranchise and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.LockableNestedScrollView;

/**
 * Combines two nested bindings for included layouts with the live trip's own bottom container and
 * scroll view. The root is a ConstraintLayout.
 */
public final class MibeRenBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final InfoShareBinding tripHeader;

  @NonNull
  public final MibeRenMapBinding tripDetails;

  @NonNull
  public final LockableNestedScrollView scrollView;

  public MibeRenBinding3(@NonNull ConstraintLayout root, @NonNull FrameLayout bottomContainer,
      @NonNull InfoShareBinding tripHeader, @NonNull MibeRenMapBinding tripDetails,
      @NonNull LockableNestedScrollView scrollView) {
    this.root = root;
    this.bottomContainer = bottomContainer;
    this.tripHeader = tripHeader;
    this.tripDetails = tripDetails;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a ConstraintLayout. A missing child, here or inside either included layout,
   * throws NullPointerException naming that child's id.
   */
  @NonNull
  public static MibeRenBinding3 bind(@NonNull View rootView) {
    // Every child is required; the id of the first missing one is reported below.
    int id;
    missingId: {
      id = AppResources.ViewIds.bottomViewContainer;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // The header is an included layout. Once its id is found, InfoShareBinding.bind checks the
      // header's own children and throws with their ids. An error can therefore name a view inside
      // the include rather than one listed here.
      id = AppResources.ViewIds.mibeRenHeaderLyt;
      View tripHeader = ViewBindings.findChildViewById(rootView, id);
      if (tripHeader == null) {
        break missingId;
      }
      // The nested bind runs before the lookups that follow. A missing view inside the header is
      // reported even if mibeRenLyt or mibeRenRootLyt is also missing.
      InfoShareBinding binding_tripHeader = InfoShareBinding.bind(tripHeader);

      id = AppResources.ViewIds.mibeRenLyt;
      View tripDetails = ViewBindings.findChildViewById(rootView, id);
      if (tripDetails == null) {
        break missingId;
      }
      // Same for the trip details include: MibeRenMapBinding.bind may throw for a view inside it.
      MibeRenMapBinding binding_tripDetails = MibeRenMapBinding.bind(tripDetails);

      id = AppResources.ViewIds.mibeRenRootLyt;
      LockableNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new MibeRenBinding3((ConstraintLayout) rootView, bottomContainer, binding_tripHeader,
          binding_tripDetails, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

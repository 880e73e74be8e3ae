/*
 * Wraps the reallocate options view, whose root is a VelvaNixView. bind resolves seven child ids
 * in a fixed order, and each result goes into a public final field, so every view it checks is
 * exposed. The first null lookup ends the search and raises a NullPointerException naming that id.
 * Otherwise the cast root and the seven views go to the constructor, and getRoot returns that
 * root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.velvanix.VelvaNixView;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * viewbinding for reallocate options view.
 */
public final class VelvaNixBinding implements ViewBinding {
  @NonNull
  public final VelvaNixView rootView;

  /**
   * Filled from the child with id canHelpYouReallocateTxt.
   */
  @NonNull
  public final PorterSemiBoldTextView canHelpText;

  /**
   * Filled from the child with id cancelAnywayBtn.
   */
  @NonNull
  public final PorterRegularButton cancelAnywayButton;

  /**
   * Filled from the child with id getAnotherDriverBtn.
   */
  @NonNull
  public final PorterRegularButton getAnotherDriverButton;

  /**
   * Filled from the child with id reallocateBottomContainer.
   */
  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Filled from the child with id velvaNixSubTitle; title comes from velvaNixTitle.
   */
  @NonNull
  public final PorterRegularTextView subTitle;

  @NonNull
  public final PorterRegularTextView title;

  /**
   * A CoordinatorLayout found by id among the descendants, separate from rootView, which is the
   * VelvaNixView.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Stores the given views without checking them; bind is what ties each argument to its id.
   */
  public VelvaNixBinding(@NonNull VelvaNixView rootView,
      @NonNull PorterSemiBoldTextView canHelpText,
      @NonNull PorterRegularButton cancelAnywayButton,
      @NonNull PorterRegularButton getAnotherDriverButton,
      @NonNull LinearLayout bottomContainer, @NonNull PorterRegularTextView subTitle,
      @NonNull PorterRegularTextView title, @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.canHelpText = canHelpText;
    this.cancelAnywayButton = cancelAnywayButton;
    this.getAnotherDriverButton = getAnotherDriverButton;
    this.bottomContainer = bottomContainer;
    this.subTitle = subTitle;
    this.title = title;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public VelvaNixView getRoot() {
    return rootView;
  }

  /**
   * The root must be a VelvaNixView or the cast throws ClassCastException. All seven
   * children are required, and none is optional.
   */
  @NonNull
  public static VelvaNixBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block sends every failed lookup to the shared throw with id still set. For
    // example, if canHelpYouReallocateTxt resolves but cancelAnywayBtn does not, the message names
    // cancelAnywayBtn and the last five lookups never run.
    missingId: {
      id = AppResources.ViewIds.canHelpYouReallocateTxt;
      PorterSemiBoldTextView canHelpText = ViewBindings.findChildViewById(rootView, id);
      if (canHelpText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancelAnywayBtn;
      // findChildViewById takes the variable's type, so a view of another type under
      // cancelAnywayBtn throws ClassCastException here.
      PorterRegularButton cancelAnywayButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelAnywayButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.getAnotherDriverBtn;
      PorterRegularButton getAnotherDriverButton = ViewBindings.findChildViewById(rootView, id);
      if (getAnotherDriverButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reallocateBottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.velvaNixSubTitle;
      PorterRegularTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.velvaNixTitle;
      PorterRegularTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reallocateRootLyt;
      // Looked up last, so it is reported only after the six earlier ids have all resolved.
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      return new VelvaNixBinding((VelvaNixView) rootView, canHelpText,
          cancelAnywayButton, getAnotherDriverButton, bottomContainer, subTitle, title, rootLayout);
    }
    // Turns the failed numeric id into its resource name. An unknown id would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

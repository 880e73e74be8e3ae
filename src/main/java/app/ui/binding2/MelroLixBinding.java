/*
 * Binds a confirm screen under a MelroLixView root, exposing the confirm button, options
 * container, parent layout, coordinator layout and title. bind requires seven children before it
 * builds the holder. Two of them, ivAvatar and podAcklayoutConfirmButton, are looked up and
 * checked but are not passed to the constructor, so their absence still makes bind throw. Lookups
 * run in a set order, and the first one that returns null ends the labeled block; the exception
 * after it then names that id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.melrolix.MelroLixView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;

/**
 * Binding rooted at a MelroLixView. rootView is that root, while rootLyt is a separate
 * CoordinatorLayout found beneath it.
 */
public final class MelroLixBinding implements ViewBinding {

  @NonNull public final MelroLixView rootView;

  @NonNull public final PorterSemiBoldButton buttonConfirm;

  @NonNull public final LinearLayout optionsContainer;

  @NonNull public final ConstraintLayout ixviLixParentLayout;

  @NonNull public final CoordinatorLayout rootLyt;

  @NonNull public final PorterBoldTextView tvTitle;

  @Override
  public @NonNull MelroLixView getRoot() {
    return rootView;
  }

  public MelroLixBinding(
      @NonNull MelroLixView rootView,
      @NonNull PorterSemiBoldButton buttonConfirm,
      @NonNull LinearLayout optionsContainer,
      @NonNull ConstraintLayout ixviLixParentLayout,
      @NonNull CoordinatorLayout rootLyt,
      @NonNull PorterBoldTextView tvTitle) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.optionsContainer = optionsContainer;
    this.ixviLixParentLayout = ixviLixParentLayout;
    this.rootLyt = rootLyt;
    this.tvTitle = tvTitle;
  }

  /**
   * Each step reassigns id before searching, so at the throw id is the one that came back null.
   * For example, with only the avatar missing, buttonConfirm is found, id becomes the ivAvatar id,
   * that lookup yields null, and the message reports the ivAvatar resource name even though no
   * field holds that view.
   */
  public static @NonNull MelroLixBinding bind(@NonNull View rootView) {
    int id = AppResources.ViewIds.buttonConfirm;
    missingId: {
      PorterSemiBoldButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }


      id = AppResources.ViewIds.ivAvatar;
      // bind cannot succeed without this view, but the found view goes no further than this null
      // check.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }


      id = AppResources.ViewIds.optionsContainer;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }


      id = AppResources.ViewIds.ixviLixParentLayout;
      ConstraintLayout ixviLixParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (ixviLixParentLayout == null) {
        break missingId;
      }


      id = AppResources.ViewIds.podAcklayoutConfirmButton;
      // Like ivAvatar, this view only has to be present. Because it is typed as a
      // ConstraintLayout, a view with this id of another class throws ClassCastException here.
      ConstraintLayout podAcklayoutConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (podAcklayoutConfirmButton == null) {
        break missingId;
      }


      id = AppResources.ViewIds.rootLyt;
      CoordinatorLayout rootLyt = ViewBindings.findChildViewById(rootView, id);
      if (rootLyt == null) {
        break missingId;
      }


      id = AppResources.ViewIds.tvTitle;
      PorterBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a MelroLixView.
      return new MelroLixBinding((MelroLixView) rootView, buttonConfirm,
          optionsContainer, ixviLixParentLayout, rootLyt, tvTitle);
    }
    // Reached only through a break, never on the success path. rootView supplies the Resources
    // that turn id into its name for the message.
    throw new NullPointerException("Missing required view with ID: "
    .concat(rootView.getResources().getResourceName(id)));
  }
}

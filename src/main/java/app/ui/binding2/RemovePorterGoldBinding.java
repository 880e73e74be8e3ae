/*
 * Binds a gold-removal prompt rooted at its custom view type, exposing the title, description and
 * savings texts, the yes and no buttons, a LinearLayoutCompat and a CoordinatorLayout. bind
 * searches beneath the root for seven IDs in order, stores all of them, and throws naming the
 * first one that is missing. With no inflate method here, the root view must already exist when
 * bind is called.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.removeportergold.RemovePorterGoldView;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class RemovePorterGoldBinding implements ViewBinding {
  @NonNull
  public final RemovePorterGoldView rootView;

  @NonNull
  public final PorterSemiBoldTextView savingsMessage;

  @NonNull
  public final PorterRegularTextView removeGoldDescription;

  @NonNull
  public final PorterRegularButton noButton;

  @NonNull
  public final PorterBoldTextView removeGoldTitle;

  @NonNull
  public final PorterRegularButton yesButton;

  @NonNull
  public final LinearLayoutCompat bottomSheetLayout;

  /**
   * This is a CoordinatorLayout found beneath the root by ID; it is a separate view from rootView,
   * not the root itself.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Receives the views in the order bind located them; none of them is looked up again later.
   */
  public RemovePorterGoldBinding(@NonNull RemovePorterGoldView rootView,
      @NonNull PorterSemiBoldTextView savingsMessage,
      @NonNull PorterRegularTextView removeGoldDescription, @NonNull PorterRegularButton noButton,
      @NonNull PorterBoldTextView removeGoldTitle, @NonNull PorterRegularButton yesButton,
      @NonNull LinearLayoutCompat bottomSheetLayout, @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.savingsMessage = savingsMessage;
    this.removeGoldDescription = removeGoldDescription;
    this.noButton = noButton;
    this.removeGoldTitle = removeGoldTitle;
    this.yesButton = yesButton;
    this.bottomSheetLayout = bottomSheetLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RemovePorterGoldView getRoot() {
    return rootView;
  }

  @NonNull
  public static RemovePorterGoldBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched; a failed lookup breaks out of the block with it still set.
    int id;
    missingId: {
      id = AppResources.ViewIds.porterGoldSavingsMsg;
      PorterSemiBoldTextView savingsMessage = ViewBindings.findChildViewById(rootView, id);
      if (savingsMessage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.removeGoldDesc;
      PorterRegularTextView removeGoldDescription = ViewBindings.findChildViewById(rootView, id);
      if (removeGoldDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.removeGoldNoBtn;
      PorterRegularButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.removeGoldTitle;
      PorterBoldTextView removeGoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (removeGoldTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.removeGoldYesBtn;
      PorterRegularButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The two layouts are searched last, so a missing one is reported only after all five text
      // and button views were found.
      id = AppResources.ViewIds.removePorterGoldBottomSheetLyt;
      LinearLayoutCompat bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.removePorterGoldRootLyt;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The root must be the custom removal view type, or the cast throws ClassCastException after
      // every child was already located.
      return new RemovePorterGoldBinding((RemovePorterGoldView) rootView, savingsMessage,
          removeGoldDescription, noButton, removeGoldTitle, yesButton, bottomSheetLayout,
          rootLayout);
    }
    // For example, if removeGoldYesBtn is absent, the block is left with id equal to it, and the
    // message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

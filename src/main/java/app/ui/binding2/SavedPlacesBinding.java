/*
 * Gives typed access to a saved-places section rooted in a ConstraintLayout. It holds a title, a
 * divider text, a view-all text, a loading animation, an address RecyclerView and a constraint
 * Group. There is no inflate method, so bind must receive a view that already exists. bind checks
 * the six children in a fixed order and stops at the first one missing, so a successful binding
 * always has all six fields filled.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class SavedPlacesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView actionDividerText;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RecyclerView savedAddressesRecycler;

  @NonNull
  public final PorterSemiBoldTextView savedAddressesTitle;

  @NonNull
  public final Group savedPlacesGroup;

  @NonNull
  public final PorterSemiBoldTextView viewAllText;

  public SavedPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterSemiBoldTextView actionDividerText,
      @NonNull LottieAnimationView loadingAnimation, @NonNull RecyclerView savedAddressesRecycler,
      @NonNull PorterSemiBoldTextView savedAddressesTitle, @NonNull Group savedPlacesGroup,
      @NonNull PorterSemiBoldTextView viewAllText) {
    this.rootView = rootView;
    this.actionDividerText = actionDividerText;
    this.loadingAnimation = loadingAnimation;
    this.savedAddressesRecycler = savedAddressesRecycler;
    this.savedAddressesTitle = savedAddressesTitle;
    this.savedPlacesGroup = savedPlacesGroup;
    this.viewAllText = viewAllText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedPlacesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the shared error code below.
    // Because id is set before each lookup, that code names the missing child. For example, if the
    // loading animation is absent, the later lookups never run and the message names
    // loadingAnimation.
    missingId: {
      id = AppResources.ViewIds.actionDividerText;
      PorterSemiBoldTextView actionDividerText = ViewBindings.findChildViewById(rootView, id);
      if (actionDividerText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.savedAddressesRv;
      RecyclerView savedAddressesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressesRecycler == null) {
        break missingId;
      }

      id = AppResources.ViewIds.savedAddressesTitle;
      PorterSemiBoldTextView savedAddressesTitle = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressesTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.savedPlacesGroup;
      // A ConstraintLayout Group sets the visibility of the views it references, so this field
      // lets callers show or hide several views of the section at once. The lookup still needs it
      // to exist as a child under its own id.
      Group savedPlacesGroup = ViewBindings.findChildViewById(rootView, id);
      if (savedPlacesGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvViewAll;
      PorterSemiBoldTextView viewAllText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast runs only after all six children are found,
      // so a wrong root type surfaces as ClassCastException here rather than as a missing-view
      // error.
      return new SavedPlacesBinding((ConstraintLayout) rootView, actionDividerText, loadingAnimation,
          savedAddressesRecycler, savedAddressesTitle, savedPlacesGroup, viewAllText);
    }
    // getResourceName converts the numeric id into its resource name, so the exception message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


}

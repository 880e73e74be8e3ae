/*
 * Binds a ZalviRiaBottomSheetView root to its error text, questions RecyclerView, title text, a
 * bottom-sheet container and coordinator, and a register button. bind looks up six child ids in
 * order and passes every found view to the constructor. It throws with the resource name of the
 * first id it cannot find. getRoot returns the same root that bind received, typed as
 * ZalviRiaBottomSheetView.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.loggedout.register.zalviria.ZalviRiaBottomSheetView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ZalviRiaBinding2 implements ViewBinding {
  @NonNull
  public final ZalviRiaBottomSheetView rootView;

  @NonNull
  public final PorterRegularTextView errorTextView;

  @NonNull
  public final RecyclerView questionsList;

  @NonNull
  public final PorterSemiBoldTextView titleText;

  /**
   * This view is looked up by frequencyQuestoinsBottomSheetContainer. The field name and the id
   * differ, so search by the id when editing the layout.
   */
  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  /**
   * This CoordinatorLayout is found below the root view, so it is a separate object from rootView
   * even though its id ends in Root.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetRoot;

  @NonNull
  public final PorterSemiBoldButton registerButton;

  public ZalviRiaBinding2(@NonNull ZalviRiaBottomSheetView rootView,
      @NonNull PorterRegularTextView errorTextView, @NonNull RecyclerView questionsList,
      @NonNull PorterSemiBoldTextView titleText, @NonNull ConstraintLayout bottomSheetContainer,
      @NonNull CoordinatorLayout bottomSheetRoot, @NonNull PorterSemiBoldButton registerButton) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.questionsList = questionsList;
    this.titleText = titleText;
    this.bottomSheetContainer = bottomSheetContainer;
    this.bottomSheetRoot = bottomSheetRoot;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public ZalviRiaBottomSheetView getRoot() {
    return rootView;
  }

  /**
   * The three zalviRia ids are checked first. A layout missing only newFrequencyRegisterBtn runs
   * all five earlier lookups and then throws naming newFrequencyRegisterBtn.
   */
  @NonNull
  public static ZalviRiaBinding2 bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = AppResources.ViewIds.zalviRiaError;
      PorterRegularTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.zalviRiaRV;
      RecyclerView questionsList = ViewBindings.findChildViewById(rootView, id);
      if (questionsList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.zalviRiaTitle;
      PorterSemiBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.frequencyQuestoinsBottomSheetContainer;
      ConstraintLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.frequencyQuestoinsBottomSheetRoot;
      CoordinatorLayout bottomSheetRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRoot == null) {
        break missingId;
      }

      id = AppResources.ViewIds.newFrequencyRegisterBtn;
      PorterSemiBoldButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // The root is cast only once all six views are found. A root of another type fails with
      // ClassCastException instead of the missing-view message.
      return new ZalviRiaBinding2((ZalviRiaBottomSheetView) rootView,
          errorTextView, questionsList, titleText, bottomSheetContainer, bottomSheetRoot,
          registerButton);
    }
    // The failed id is shown by its package:type/entry resource name, not by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

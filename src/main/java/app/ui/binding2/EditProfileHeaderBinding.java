/*
 * Wraps an already inflated header layout, binding its back image and save text view and treating
 * the root as a LinearLayout. There is no inflate method, so callers must create the view first
 * and pass it to bind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextViewWithRipple;

public final class EditProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView editProfileBackBtn;

  @NonNull
  public final PorterSemiBoldTextViewWithRipple editProfileSaveBtn;

  public EditProfileHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView editProfileBackBtn,
      @NonNull PorterSemiBoldTextViewWithRipple editProfileSaveBtn) {
    this.rootView = rootView;
    this.editProfileBackBtn = editProfileBackBtn;
    this.editProfileSaveBtn = editProfileSaveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileHeaderBinding bind(@NonNull View rootView) {
    // id keeps the lookup that failed, and the throw names that resource; the back button is
    // checked first, so if both are missing only its id is reported.
    int id;
    missingId: {
      id = R.id.editProfileBackBtn;
      AppCompatImageView editProfileBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBackBtn == null) {
        break missingId;
      }

      id = R.id.editProfileSaveBtn;
      PorterSemiBoldTextViewWithRipple editProfileSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (editProfileSaveBtn == null) {
        break missingId;
      }

      // Cast last, so a root that is not a LinearLayout throws ClassCastException only once both
      // children are found.
      return new EditProfileHeaderBinding((LinearLayout) rootView, editProfileBackBtn,
          editProfileSaveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

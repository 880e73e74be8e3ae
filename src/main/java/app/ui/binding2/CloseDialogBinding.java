/*
 * Holds typed references to the views of a dialog layout with a title, a description and a close
 * button. The static bind method looks up four child ids in order, and the first one not found
 * ends the search with a NullPointerException naming that id. When all are present, it builds the
 * binding around the root cast to ConstraintLayout, which getRoot returns.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class CloseDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularButton closeBtn;

  @NonNull
  public final PorterRegularTextView descriptionTv;

  @NonNull
  public final PorterBoldTextView titleTv;

  /**
   * Assigns the references without checking them; bind calls it only after every lookup has
   * returned a view.
   */
  public CloseDialogBinding(@NonNull ConstraintLayout rootView, @NonNull PorterRegularButton closeBtn,
      @NonNull PorterRegularTextView descriptionTv, @NonNull PorterBoldTextView titleTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.descriptionTv = descriptionTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = AppResources.ViewIds.closeBtn;
      PorterRegularButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.descriptionTv;
      PorterRegularTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      // iconIv must be found for bind to succeed, yet it is not passed on or kept in a field.
      id = AppResources.ViewIds.iconIv;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTV;
      PorterBoldTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all four
      // children were found.
      return new CloseDialogBinding((ConstraintLayout) rootView, closeBtn, descriptionTv, titleTV);
    }
    // Reached only by a break, so id holds the first lookup that failed: with closeBtn and titleTV
    // both absent, the message names closeBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

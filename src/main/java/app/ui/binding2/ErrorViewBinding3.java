/*
 * Wraps an already inflated error layout by checking that three child views exist and keeping
 * typed references to the root and two text views. bind is the only route from a bare View to an
 * instance. It either returns a complete binding or throws a NullPointerException that names the
 * first id it cannot find.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class ErrorViewBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterBoldTextView errorTextView;

  @NonNull
  public final PorterRegularTextView messageTv;

  public ErrorViewBinding3(@NonNull ConstraintLayout rootView,
      @NonNull PorterBoldTextView errorTextView, @NonNull PorterRegularTextView messageTv) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding3 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in the order below, so when several are missing the message names the
    // earliest one, for example errorTextView before messageTv.
    missingId: {
      id = AppResources.ViewIds.errorTextView;
      PorterBoldTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      // The image view must be present for bind to succeed, but no field keeps it.
      id = AppResources.ViewIds.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.messageTv;
      PorterRegularTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException.
      return new ErrorViewBinding3((ConstraintLayout) rootView, errorTextView, messageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a waiting indicator laid out in a ConstraintLayout. Of its required progress bar and text,
 * only the text is exposed. bind checks for both children and throws with the name of the first
 * one it does not find.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

public final class PleaseWaitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView pleaseWaitTv;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public PleaseWaitBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView pleaseWaitTv) {
    this.rootView = rootView;
    this.pleaseWaitTv = pleaseWaitTv;
  }

  @NonNull
  public static PleaseWaitBinding bind(@NonNull View view) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // The progress bar is checked first and must exist, but it is kept in no field.
      id = AppResources.ViewIds.pleaseWaitPb;
      ProgressBar pleaseWaitPb;
      pleaseWaitPb = ViewBindings.findChildViewById(view, id);
      if (pleaseWaitPb == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pleaseWaitTv;
      AppCompatTextView pleaseWaitTv;
      pleaseWaitTv = ViewBindings.findChildViewById(view, id);
      if (pleaseWaitTv == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed.
      return new PleaseWaitBinding((ConstraintLayout) view, pleaseWaitTv);
    }
    // Example: if the progress bar is missing, the check on the text is never reached, and the
    // message names pleaseWaitPb.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes one action button under a ConstraintLayout root. bind requires both the button and a
 * support layout, checked in that order, but keeps only the button. Whichever child is absent
 * first is named in a NullPointerException.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;

public final class TalkActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularButton talkActionBtn;

  public TalkActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularButton talkActionBtn) {
    this.rootView = rootView;
    this.talkActionBtn = talkActionBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalkActionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = AppResources.ViewIds.talkActionBtn;
      PorterRegularButton talkActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (talkActionBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.talkToSupportLyt;
      // A missing talkToSupportLyt makes bind fail even when the button was found.
      LinearLayout talkToSupportLyt = ViewBindings.findChildViewById(rootView, id);
      if (talkToSupportLyt == null) {
        break missingId;
      }

      // The cast assumes the passed view is the ConstraintLayout root, and any other type raises
      // ClassCastException.
      return new TalkActionBinding((ConstraintLayout) rootView, talkActionBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a header rooted in a ConstraintLayout with a back icon and a title text. bind looks up the
 * icon and then the title, and names the first one missing in a NullPointerException.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ScreenTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final PorterSemiBoldTextView screenTitle;

  public ScreenTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull PorterSemiBoldTextView screenTitle) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With both views missing, the message names backIcon, because that lookup runs first and the
   * block is left before the title is tried.
   */
  @NonNull
  public static ScreenTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.backIcon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.screenTitle;
      PorterSemiBoldTextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      return new ScreenTitleBinding((ConstraintLayout) rootView, backIcon, screenTitle);
    }
    // getResourceName maps the stored id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

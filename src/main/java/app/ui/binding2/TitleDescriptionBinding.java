/*
 * Binds a LinearLayout root with a regular description text and a bold title text. bind looks up
 * description before title, throws naming whichever is missing first, and requires the root itself
 * to be a LinearLayout for the final cast.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class TitleDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterRegularTextView description;

  @NonNull
  public final PorterBoldTextView title;

  public TitleDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull PorterRegularTextView description, @NonNull PorterBoldTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * If both ids are absent, the message names description, because its lookup runs first and
   * breaks out before title is tried.
   */
  @NonNull
  public static TitleDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.description;
      PorterRegularTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      PorterBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TitleDescriptionBinding((LinearLayout) rootView, description, title);
    }
    // Reached only through a break; id holds the missing view's id, which getResourceName turns
    // into package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a header row, a LinearLayout holding a back icon and a title. bind requires backIcon and
 * then screenTitle, and throws a NullPointerException naming the first that cannot be found.
 * Otherwise it stores both with the root in final fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ScreenHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final PorterSemiBoldTextView title;

  public ScreenHeaderBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView backIcon,
      @NonNull PorterSemiBoldTextView title) {
    this.root = root;
    this.backIcon = backIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ScreenHeaderBinding bind(@NonNull View rootView) {
    // Every child is required; the id of the first missing one is reported below.
    int id;
    // When neither child is present, id still holds backIcon as the block exits, so backIcon is
    // the name in the message.
    missingId: {
      id = AppResources.ViewIds.backIcon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.screenTitle;
      PorterSemiBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups, and a root of another type throws
      // ClassCastException.
      return new ScreenHeaderBinding((LinearLayout) rootView, backIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

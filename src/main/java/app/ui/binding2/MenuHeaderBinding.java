/*
 * Holds the back and logout icons of a menu header whose root is a LinearLayout. bind finds the
 * two icons by id, back first, and throws NullPointerException naming the first one that is
 * absent. With both found, it casts the root and stores all three views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuHeaderBinding implements ViewBinding {

  @NonNull public final LinearLayout rootLayout;

  @NonNull public final AppCompatImageView backIcon;

  @NonNull public final AppCompatImageView logoutMenuIcon;

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootLayout;
  }

  public MenuHeaderBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView backIcon,
      @NonNull AppCompatImageView logoutMenuIcon) {
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.logoutMenuIcon = logoutMenuIcon;
  }

  public static @NonNull MenuHeaderBinding bind(@NonNull View rootView) {
    int id = AppResources.ViewIds.backIcon;
    missingId: {
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }


      // If backIcon was missing, this lookup never runs, so only backIcon is reported even when
      // both icons are absent.
      id = AppResources.ViewIds.logoutMenuIcon;
      AppCompatImageView logoutMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoutMenuIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout raises ClassCastException here, after both icons were
      // found.
      return new MenuHeaderBinding((LinearLayout) rootView, backIcon, logoutMenuIcon);
    }
    throw new NullPointerException("Missing required view with ID: "
    .concat(rootView.getResources().getResourceName(id)));
  }
}

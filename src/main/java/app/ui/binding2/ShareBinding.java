/*
 * Binds a share row with a LinearLayout root; bind requires a shareIcon image view and a shareText
 * text view and exposes shareText.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

public final class ShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView shareText;

  public ShareBinding(@NonNull LinearLayout rootView, @NonNull TextView shareText) {
    this.rootView = rootView;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      // The cast sits between the two lookups: a missing shareIcon is reported first, while a root
      // of the wrong type fails with ClassCastException before shareText is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = AppResources.ViewIds.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      return new ShareBinding(root, shareText);
    }
    // id names shareIcon or shareText, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

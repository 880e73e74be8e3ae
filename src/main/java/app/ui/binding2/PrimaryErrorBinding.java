/*
 * Binds a small error row rooted in a LinearLayout. bind finds the icon and text children by id
 * and throws a NullPointerException naming whichever is missing first. Otherwise it wraps both,
 * together with the cast root, in final fields that callers read directly.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

import app.resources.AppResources;

public final class PrimaryErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView primaryErrorIcon;

  @NonNull
  public final PorterSemiBoldTextView primaryErrorText;

  public PrimaryErrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView primaryErrorIcon,
      @NonNull PorterSemiBoldTextView primaryErrorText) {
    this.rootView = rootView;
    this.primaryErrorIcon = primaryErrorIcon;
    this.primaryErrorText = primaryErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimaryErrorBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // The icon is looked up before the text, so if both are absent the message names the icon's
    // id.
    missingId: {
      id = AppResources.ViewIds.primaryErrorIcon;
      AppCompatImageView primaryErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (primaryErrorIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.primaryErrorText;
      PorterSemiBoldTextView primaryErrorText = ViewBindings.findChildViewById(rootView, id);
      if (primaryErrorText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout reaches this cast only after both children are found,
      // and then fails with ClassCastException.
      return new PrimaryErrorBinding((LinearLayout) rootView, primaryErrorIcon, primaryErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

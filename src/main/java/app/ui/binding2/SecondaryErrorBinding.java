/*
 * Binds a small error row whose root is a LinearLayout holding an icon and a text. bind requires
 * both children by id, checking the icon before the text, and throws a NullPointerException naming
 * the first one missing.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class SecondaryErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView secondaryErrorIcon;

  @NonNull
  public final PorterSemiBoldTextView secondaryErrorText;

  public SecondaryErrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView secondaryErrorIcon,
      @NonNull PorterSemiBoldTextView secondaryErrorText) {
    this.rootView = rootView;
    this.secondaryErrorIcon = secondaryErrorIcon;
    this.secondaryErrorText = secondaryErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Each id is set just before its lookup, so a break leaves id at the child just searched for.
    // With the icon present and the text absent, for example, the message names
    // secondaryErrorText.
    missingId:
    {
      id = R.id.secondaryErrorIcon;
      AppCompatImageView secondaryErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryErrorIcon == null) {
        break missingId;
      }

      id = R.id.secondaryErrorText;
      PorterSemiBoldTextView secondaryErrorText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryErrorText == null) {
        break missingId;
      }

      // The root's type is checked only at this cast, so a root that is not a LinearLayout passes
      // both lookups and then fails with ClassCastException.
      return new SecondaryErrorBinding((LinearLayout) rootView, secondaryErrorIcon,
          secondaryErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

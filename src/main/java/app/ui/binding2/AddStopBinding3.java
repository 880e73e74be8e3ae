/*
 * Binds a layout whose root is a FrameLayout and which has one required text view child. bind
 * finds that child, throws with its resource name if it is absent, and otherwise wraps the root
 * and the child in a holder with final fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;

public final class AddStopBinding3 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PorterBoldTextView addStopTV;

  public AddStopBinding3(@NonNull FrameLayout rootView, @NonNull PorterBoldTextView addStopTV) {
    this.rootView = rootView;
    this.addStopTV = addStopTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddStopBinding3 bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block, so the missing-id message is built right
    // after the null check.
    int id = AppResources.ViewIds.addStopTV;
    PorterBoldTextView addStopTV = ViewBindings.findChildViewById(rootView, id);
    if (addStopTV == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AddStopBinding3((FrameLayout) rootView, addStopTV);
  }
}

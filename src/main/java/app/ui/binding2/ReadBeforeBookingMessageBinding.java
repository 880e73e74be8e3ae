/*
 * Binds a one-line message item whose root is a LinearLayout holding a single text view, either
 * from a view the caller already has (bind) or by inflating the layout first (inflate, which then
 * calls bind).
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class ReadBeforeBookingMessageBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with id readBeforeBookingMsgTV.
   */
  @NonNull
  public final PorterRegularTextView messageText;

  public ReadBeforeBookingMessageBinding(@NonNull LinearLayout rootView,
      @NonNull PorterRegularTextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadBeforeBookingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent is used only for layout parameters; a null
    // parent is allowed here.
    View root = inflater.inflate(AppResources.Layouts.special_handling_terms_and_conditions_msg_item, parent, false);
    // Attaching is done by hand after inflation, so root stays the inflated item and is not
    // replaced by the parent; a true flag with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadBeforeBookingMessageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = AppResources.ViewIds.readBeforeBookingMsgTV;
      PorterRegularTextView readBeforeBookingMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (readBeforeBookingMsgTV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ReadBeforeBookingMessageBinding((LinearLayout) rootView, readBeforeBookingMsgTV);
    }
    // Only one id is checked, so the message can only name readBeforeBookingMsgTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fare-changed confirmation layout. inflate builds the tree from its layout resource,
 * adds it to a parent when asked, and then passes the root to bind. bind looks up the three
 * required children and wraps them with the root, which it casts to LinearLayout once all three
 * are found.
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

import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class FareChangedConfirmationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterRegularTextView fareRevisedText;

  @NonNull
  public final PorterSemiBoldButton proceedButton;

  @NonNull
  public final PorterBoldTextView revisedAmountText;

  public FareChangedConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull PorterRegularTextView fareRevisedText, @NonNull PorterSemiBoldButton proceedButton,
      @NonNull PorterBoldTextView revisedAmountText) {
    this.rootView = rootView;
    this.fareRevisedText = fareRevisedText;
    this.proceedButton = proceedButton;
    this.revisedAmountText = revisedAmountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attaching forced off and then adds the root itself when attachToParent is true.
   * The parent still supplies layout params during inflation, but it must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static FareChangedConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.fare_changed_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FareChangedConfirmationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    // Lookups run text, button, amount, and the first null exits the block; a layout lacking both
    // the button and the amount therefore reports only the button's id.
    missingId: {
      id = AppResources.ViewIds.fareRevisedText;
      PorterRegularTextView fareRevisedText = ViewBindings.findChildViewById(rootView, id);
      if (fareRevisedText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.proceedButton;
      PorterSemiBoldButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.revisedAmountText;
      PorterBoldTextView revisedAmountText = ViewBindings.findChildViewById(rootView, id);
      if (revisedAmountText == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FareChangedConfirmationBinding((LinearLayout) rootView, fareRevisedText,
          proceedButton, revisedAmountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one delete-reason row: a LinearLayout holding a text input, a radio button and a label. It
 * is built either from an existing view through bind or from a freshly inflated layout through
 * inflate. inflate creates the view detached, adds it to parent when asked, then hands it to bind.
 * bind resolves each child id in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class DeleteReasonItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterRegularEditText reasonInput;

  @NonNull
  public final LinearLayout reasonItemLayout;

  @NonNull
  public final RadioButton reasonRadioButton;

  @NonNull
  public final PorterRegularTextView reasonText;

  public DeleteReasonItemBinding(@NonNull LinearLayout rootView,
      @NonNull PorterRegularEditText reasonInput, @NonNull LinearLayout reasonItemLayout,
      @NonNull RadioButton reasonRadioButton, @NonNull PorterRegularTextView reasonText) {
    this.rootView = rootView;
    this.reasonInput = reasonInput;
    this.reasonItemLayout = reasonItemLayout;
    this.reasonRadioButton = reasonRadioButton;
    this.reasonText = reasonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteReasonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.delete_reason_input;
      PorterRegularEditText reasonInput = ViewBindings.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      // A view with this id, the root itself included, must be found for bind to succeed, even
      // though the stored field takes the root instead.
      id = AppResources.ViewIds.delete_reason_item_layout;
      LinearLayout reasonItemLayout1 = (LinearLayout) rootView.findViewById(id);
      if (reasonItemLayout1 == null) {
        break missingId;
      }

      // the bound item layout is the root view itself
      LinearLayout reasonItemLayout = (LinearLayout) rootView;

      id = AppResources.ViewIds.delete_reason_radio_button;
      RadioButton reasonRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (reasonRadioButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.delete_reason_text;
      PorterRegularTextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      // rootView and reasonItemLayout are the same object here; a found item view that is not a
      // LinearLayout throws ClassCastException at the earlier cast, after the input lookup has
      // already passed.
      return new DeleteReasonItemBinding((LinearLayout) rootView, reasonInput, reasonItemLayout,
          reasonRadioButton, reasonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DeleteReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return parent instead of the row, which bind needs as
    // its root; passing false still lets a non-null parent supply the layout parameters.
    View root = inflater.inflate(AppResources.LayoutIds.delete_acount_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required child is missing, the row is already in parent
    // when the exception is thrown.
    return bind(root);
  }
}

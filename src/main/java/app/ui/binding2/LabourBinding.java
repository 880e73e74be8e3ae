/*
 * Binds the labour section rooted at a LabourView. It holds the labourAvailableLyt and
 * porterAssistLyt includes as nested bindings, plus the divider, the not-available layout and its
 * text, and a pointer image. bind checks each id in order and binds each include through its own
 * bind as soon as it is found. The first missing id is named in a NullPointerException.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.labour.LabourView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class LabourBinding implements ViewBinding {
  @NonNull
  public final LabourView rootView;

  /**
   * Nested binding over the view found under labourAvailableLyt, built by
   * LabourHelperBinding.bind.
   */
  @NonNull
  public final LabourHelperBinding availableLyt;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout noAvailableLyt;

  @NonNull
  public final PorterRegularTextView notAvailableText;

  @NonNull
  public final PorterAssistBinding assistLyt;

  @NonNull
  public final AppCompatImageView pointerIcon;

  public LabourBinding(@NonNull LabourView rootView, @NonNull LabourHelperBinding availableLyt,
      @NonNull View divider, @NonNull LinearLayout noAvailableLyt,
      @NonNull PorterRegularTextView notAvailableText, @NonNull PorterAssistBinding assistLyt,
      @NonNull AppCompatImageView pointerIcon) {
    this.rootView = rootView;
    this.availableLyt = availableLyt;
    this.divider = divider;
    this.noAvailableLyt = noAvailableLyt;
    this.notAvailableText = notAvailableText;
    this.assistLyt = assistLyt;
    this.pointerIcon = pointerIcon;
  }

  @Override
  @NonNull
  public LabourView getRoot() {
    return rootView;
  }

  @NonNull
  public static LabourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labourAvailableLyt;
      View labourAvailableLyt = ViewBindings.findChildViewById(rootView, id);
      if (labourAvailableLyt == null) {
        break missingId;
      }
      // The include is bound before the next lookup, so anything LabourHelperBinding.bind throws
      // propagates before labourDivider and the later ids are checked.
      LabourHelperBinding availableLyt = LabourHelperBinding.bind(labourAvailableLyt);

      id = R.id.labourDivider;
      View labourDivider = ViewBindings.findChildViewById(rootView, id);
      if (labourDivider == null) {
        break missingId;
      }

      id = R.id.labourNoAvailableLyt;
      LinearLayout noAvailableLyt = ViewBindings.findChildViewById(rootView, id);
      if (noAvailableLyt == null) {
        break missingId;
      }

      id = R.id.labourNotAvailableTxt;
      PorterRegularTextView notAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableText == null) {
        break missingId;
      }

      id = R.id.porterAssistLyt;
      View porterAssistLyt = ViewBindings.findChildViewById(rootView, id);
      if (porterAssistLyt == null) {
        break missingId;
      }
      PorterAssistBinding assistLyt = PorterAssistBinding.bind(porterAssistLyt);

      id = R.id.selectedVehiclePointerIV;
      AppCompatImageView pointerIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointerIcon == null) {
        break missingId;
      }

      // The view found under labourDivider becomes the divider field; the root must be a
      // LabourView or this cast throws ClassCastException.
      return new LabourBinding((LabourView) rootView, availableLyt, labourDivider, noAvailableLyt,
          notAvailableText, assistLyt, pointerIcon);
    }
    // id still holds the last id tried, for example porterAssistLyt if that include was absent,
    // and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

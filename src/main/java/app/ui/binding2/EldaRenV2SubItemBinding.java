/*
 * Binds a table-row layout with three text views to typed fields, either from an existing root via
 * bind or by inflating the layout first via inflate. bind looks each view up in order and throws,
 * naming the first absent ID, if any is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class EldaRenV2SubItemBinding implements ViewBinding {
  @NonNull
  public final TableRow rootView;

  @NonNull
  public final PorterRegularTextView eldaRenV2SubItemAmountText;

  @NonNull
  public final PorterRegularTextView eldaRenV2SubItemInfoText;

  @NonNull
  public final PorterRegularTextView eldaRenV2SubItemText;

  public EldaRenV2SubItemBinding(@NonNull TableRow rootView,
      @NonNull PorterRegularTextView eldaRenV2SubItemAmountText,
      @NonNull PorterRegularTextView eldaRenV2SubItemInfoText,
      @NonNull PorterRegularTextView eldaRenV2SubItemText) {
    this.rootView = rootView;
    this.eldaRenV2SubItemAmountText = eldaRenV2SubItemAmountText;
    this.eldaRenV2SubItemInfoText = eldaRenV2SubItemInfoText;
    this.eldaRenV2SubItemText = eldaRenV2SubItemText;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  /**
   * The root must be a TableRow, because the returned binding casts it; the lookups happen before
   * that cast.
   */
  @NonNull
  public static EldaRenV2SubItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.eldaRenV2SubItemAmountText;
      // findChildViewById is generic, so a view found under this ID but of another class fails
      // with ClassCastException at this assignment rather than returning null.
      PorterRegularTextView eldaRenV2SubItemAmountText = ViewBindings.findChildViewById(rootView, id);
      if (eldaRenV2SubItemAmountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.eldaRenV2SubItemInfoText;
      PorterRegularTextView eldaRenV2SubItemInfoText = ViewBindings.findChildViewById(rootView, id);
      if (eldaRenV2SubItemInfoText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.eldaRenV2SubItemText;
      PorterRegularTextView eldaRenV2SubItemText = ViewBindings.findChildViewById(rootView, id);
      if (eldaRenV2SubItemText == null) {
        break missingId;
      }

      return new EldaRenV2SubItemBinding((TableRow) rootView,
          eldaRenV2SubItemAmountText, eldaRenV2SubItemInfoText,
          eldaRenV2SubItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EldaRenV2SubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout parameters, while adding the view is left
    // to the flag below.
    View root = inflater.inflate(AppResources.LayoutIds.breakup_details_v2_sub_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}

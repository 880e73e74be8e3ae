/*
 * Holds the views of a breakup total row: a bold amount text, a divider and a semibold title, all
 * inside a ConstraintLayout root. The inflate method builds the layout from its resource, attaches
 * it to the parent when asked and then hands the root to bind. bind checks for each required child
 * in a fixed order and throws on the first one it cannot find, so a returned binding always has
 * every field set.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class BreakupInfoTotalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterBoldTextView amountTv;

  @NonNull
  public final View divider;

  @NonNull
  public final PorterSemiBoldTextView titleTv;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public BreakupInfoTotalBinding(@NonNull ConstraintLayout rootView,
            @NonNull PorterBoldTextView amountTv, @NonNull View divider,
            @NonNull PorterSemiBoldTextView titleTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.divider = divider;
    this.titleTv = titleTv;
  }

  @NonNull
  public static BreakupInfoTotalBinding bind(@NonNull View view) {
    // Breaks out with the id of the first missing required view.
    int id;
    // The order of lookups is amount, divider, then title. If both the divider and the title are
    // absent, only the divider is reported.
    missingId: {
      id = AppResources.ViewIds.amountTv;
      PorterBoldTextView amountTv;
      amountTv = ViewBindings.findChildViewById(view, id);
      if (amountTv == null) {
        break missingId;
      }

      // id is overwritten before each lookup so that, after a break, it names exactly the view
      // that was not found.
      id = AppResources.ViewIds.divider;
      View divider;
      divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTv;
      PorterSemiBoldTextView titleTv;
      titleTv = ViewBindings.findChildViewById(view, id);
      if (titleTv == null) {
        break missingId;
      }

      return new BreakupInfoTotalBinding((ConstraintLayout) view, amountTv, divider, titleTv);
    }
    // Example: if amountTv is found but divider is not, id is still the divider id, and the
    // message ends with the resource name of divider.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BreakupInfoTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is the view bind needs. The parent is still passed so the root's layout params
    // are generated for it.
    View root = inflater.inflate(AppResources.LayoutIds.breakup_info_total_lyt, parent, false);
    // The root is added by hand here so that attaching stays a separate step from inflating.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Wraps a fare line item: a ConstraintLayout root with four required child views. inflate creates
 * the layout, attaches it if asked, then delegates to bind. bind looks up the four views in a
 * fixed order and throws with the resource name of the first missing id.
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

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class FareComponentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView amount;

  @NonNull
  public final PorterRegularTextView bottomSubText;

  @NonNull
  public final PorterRegularTextView sideSubText;

  @NonNull
  public final PorterRegularTextView title;

  public FareComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView amount, @NonNull PorterRegularTextView bottomSubText,
      @NonNull PorterRegularTextView sideSubText, @NonNull PorterRegularTextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.bottomSubText = bottomSubText;
    this.sideSubText = sideSubText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FareComponentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // The lookup order (amount, bottom sub text, side sub text, title) decides which id is
      // reported when more than one is missing.
      id = AppResources.ViewIds.fareComponentAmount;
      PorterRegularTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fareComponentBottomSubText;
      PorterRegularTextView bottomSubText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSubText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fareComponentSideSubText;
      PorterRegularTextView sideSubText = ViewBindings.findChildViewById(rootView, id);
      if (sideSubText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fareComponentTitle;
      PorterRegularTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FareComponentBinding((ConstraintLayout) rootView, amount, bottomSubText,
          sideSubText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without attaching, so parent only supplies layout parameters, then adds the view
   * itself; with attachToParent true, parent must not be null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FareComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.bill_details_non_clickable_line_item, parent, false);
    if (attachToParent) {
      // The new root becomes parent's last child, for example after rows already in a list
      // container, and this happens before the lookups, so a failing bind leaves the view
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }
}

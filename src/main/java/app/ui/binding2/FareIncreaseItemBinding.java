/*
 * Binds a fare-increase row made of three text views inside a ConstraintLayout. Callers either
 * inflate the row through inflate, which hands the new root to bind, or call bind directly on a
 * view they already have. bind resolves the amount, info and item text views by id and throws if
 * any is absent.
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

public final class FareIncreaseItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView amountText;

  @NonNull
  public final PorterRegularTextView infoText;

  @NonNull
  public final PorterRegularTextView itemText;

  /**
   * Assigns the three text views and the root with no checks; use bind so that all of them come
   * from a single row.
   */
  public FareIncreaseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView amountText, @NonNull PorterRegularTextView infoText,
      @NonNull PorterRegularTextView itemText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.infoText = infoText;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FareIncreaseItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The break target for the three lookups. id holds whichever id was tried last, so a missing
    // info text reports fareIncreaseItemInfoText rather than the amount text that came before it.
    missingId: {
      id = AppResources.ViewIds.fareIncreaseItemAmountText;
      PorterRegularTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fareIncreaseItemInfoText;
      PorterRegularTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fareIncreaseItemText;
      PorterRegularTextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on the root's own type.
      return new FareIncreaseItemBinding((ConstraintLayout) rootView, amountText, infoText,
          itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FareIncreaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the row's own root rather than
    // parent, and bind needs that root. parent is still passed so the row gets layout params from
    // it.
    View root = inflater.inflate(AppResources.LayoutIds.rate_order_v2_fare_increase_item, parent, false);
    // Attaching is done by hand here, so bind sees the same root whether or not the caller asks to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks any required child, bind throws here and the caller gets no
    // binding.
    return bind(root);
  }
}

/*
 * Gives typed access to the views of an item layout with an amount text, an item text, a divider
 * and a table. inflate builds the layout and passes its root to bind, which looks up the four
 * children by id one after another. bind creates the binding only when all four are found, so
 * every field of a built instance is non-null. On the first failed lookup it throws instead of
 * returning a partial binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class EldaRenV2ItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PorterRegularTextView amountText;

  @NonNull
  public final View divider;

  @NonNull
  public final PorterRegularTextView itemText;

  @NonNull
  public final TableLayout table;

  public EldaRenV2ItemBinding(@NonNull ConstraintLayout root,
      @NonNull PorterRegularTextView amountText, @NonNull View divider,
      @NonNull PorterRegularTextView itemText, @NonNull TableLayout table) {
    this.root = root;
    this.amountText = amountText;
    this.divider = divider;
    this.itemText = itemText;
    this.table = table;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EldaRenV2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so bind always receives the layout's own root. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent or
    // addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.breakup_details_v2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EldaRenV2ItemBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if the amount text is found and the divider is missing, the error names the
    // divider.
    missingId: {
      id = ViewIds.eldaRenV2AmountText;
      PorterRegularTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ViewIds.eldaRenV2Divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.eldaRenV2ItemText;
      PorterRegularTextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = ViewIds.eldaRenV2Table;
      TableLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type makes bind
      // throw a ClassCastException.
      return new EldaRenV2ItemBinding((ConstraintLayout) rootView, amountText, divider,
          itemText, table);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

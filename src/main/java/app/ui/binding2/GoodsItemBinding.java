/*
 * Binds one goods list row from the rib_goods_item layout, exposing its item label, quantity
 * layout, quantity text and selection icon under a LinearLayout root. inflate creates the row,
 * attaches it to the parent only when asked, and passes its root to bind. bind looks up the four
 * children in order and either returns the holder or throws, naming the first missing ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class GoodsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterRegularTextView itemText;

  /**
   * This is a nested LinearLayout found by ID, distinct from rootView even though both have the
   * same type.
   */
  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final PorterRegularTextView quantityText;

  @NonNull
  public final AppCompatImageView selectedIcon;

  public GoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull PorterRegularTextView itemText, @NonNull LinearLayout quantityLayout,
      @NonNull PorterRegularTextView quantityText, @NonNull AppCompatImageView selectedIcon) {
    this.rootView = rootView;
    this.itemText = itemText;
    this.quantityLayout = quantityLayout;
    this.quantityText = quantityText;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Passing false keeps the inflater from
    // attaching, so attaching happens once, through the flag check below.
    View root = inflater.inflate(AppResources.LayoutIds.rib_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemBinding bind(@NonNull View rootView) {
    // id records each ID before its lookup, so the error path after the block knows which child
    // was absent.
    int id;
    missingId: {
      id = AppResources.ViewIds.goods_itemTxt;
      PorterRegularTextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.goods_quantityLyt;
      LinearLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.goods_quantityTxt;
      PorterRegularTextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.goods_selectedIV;
      AppCompatImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException after
      // all four lookups succeed.
      return new GoodsItemBinding((LinearLayout) rootView, itemText, quantityLayout, quantityText,
          selectedIcon);
    }
    // For example, if goods_quantityTxt is missing, itemText and quantityLayout were already
    // found, and the message names goods_quantityTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an offer list item laid out in a LinearLayout, exposing a code divider, an inner content
 * layout and title and description texts. inflate creates the item from its layout resource,
 * optionally adds it to the parent and then calls bind. bind finds the four children in a fixed
 * order, stops at the first one that is absent and throws with that id's resource name; otherwise
 * it returns a binding with every field filled.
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

public final class OfferItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View offerCodeDivider;

  @NonNull
  public final LinearLayout offerContentLyt;

  @NonNull
  public final PorterRegularTextView offerDescriptionTv;

  @NonNull
  public final PorterRegularTextView offerTitleTv;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The arguments must follow the field order: divider, content layout, description, then title.
   * Both texts have the same type, so swapping them would still compile.
   */
  public OfferItemBinding(@NonNull LinearLayout rootView, @NonNull View offerCodeDivider,
            @NonNull LinearLayout offerContentLyt,
            @NonNull PorterRegularTextView offerDescriptionTv,
            @NonNull PorterRegularTextView offerTitleTv) {
    this.rootView = rootView;
    this.offerCodeDivider = offerCodeDivider;
    this.offerContentLyt = offerContentLyt;
    this.offerDescriptionTv = offerDescriptionTv;
    this.offerTitleTv = offerTitleTv;
  }

  @NonNull
  public static OfferItemBinding bind(@NonNull View view) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = AppResources.ViewIds.offerCodeDivider;
      View offerCodeDivider;
      offerCodeDivider = ViewBindings.findChildViewById(view, id);
      if (offerCodeDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offerContentLyt;
      LinearLayout offerContentLyt;
      offerContentLyt = ViewBindings.findChildViewById(view, id);
      if (offerContentLyt == null) {
        break missingId;
      }

      // The description and title are looked up under ids named offerDescriptionTV and
      // offerTitleTxt, which are not spelled like the fields that receive them.
      id = AppResources.ViewIds.offerDescriptionTV;
      PorterRegularTextView offerDescriptionTV;
      offerDescriptionTV = ViewBindings.findChildViewById(view, id);
      if (offerDescriptionTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offerTitleTxt;
      PorterRegularTextView offerTitleTxt;
      offerTitleTxt = ViewBindings.findChildViewById(view, id);
      if (offerTitleTxt == null) {
        break missingId;
      }

      // The root cast requires the given view to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new OfferItemBinding((LinearLayout) view, offerCodeDivider, offerContentLyt,
          offerDescriptionTV, offerTitleTxt);
    }
    // id keeps the value of the last failed lookup. For example, a layout without offerContentLyt
    // is reported with that id's name, even when later views are also missing.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root that bind expects; the
    // parent is used only to build layout params.
    View root = inflater.inflate(AppResources.LayoutIds.offer_item_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

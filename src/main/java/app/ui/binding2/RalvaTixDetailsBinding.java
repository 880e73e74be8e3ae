/*
 * Binds a LinearLayout-rooted details block, holding a bold header text and two regular texts, to
 * typed fields. bind looks up the header, the item details and the item details title in that
 * order, and builds the binding only when all three exist; the first absent id is named in a
 * NullPointerException.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextViewV2;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class RalvaTixDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterBoldTextViewV2 detailsHeaderText;

  @NonNull
  public final PorterRegularTextView itemDetailsText;

  /**
   * Filled from load_assist_item_details_title, while itemDetailsText comes from
   * load_assist_item_details.
   */
  @NonNull
  public final PorterRegularTextView itemDetailsTitleText;

  public RalvaTixDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull PorterBoldTextViewV2 detailsHeaderText,
      @NonNull PorterRegularTextView itemDetailsText,
      @NonNull PorterRegularTextView itemDetailsTitleText) {
    this.rootView = rootView;
    this.detailsHeaderText = detailsHeaderText;
    this.itemDetailsText = itemDetailsText;
    this.itemDetailsTitleText = itemDetailsTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RalvaTixDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = AppResources.ViewIds.load_assist_details_header;
      // The header is the only PorterBoldTextViewV2 here; a view of another class under this id
      // throws ClassCastException from the generic lookup's implicit cast.
      PorterBoldTextViewV2 detailsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeaderText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.load_assist_item_details;
      PorterRegularTextView itemDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.load_assist_item_details_title;
      PorterRegularTextView itemDetailsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsTitleText == null) {
        break missingId;
      }

      // Constructor order is header, item details, then title, matching the lookup order; the root
      // must be a LinearLayout.
      return new RalvaTixDetailsBinding((LinearLayout) rootView, detailsHeaderText,
          itemDetailsText, itemDetailsTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

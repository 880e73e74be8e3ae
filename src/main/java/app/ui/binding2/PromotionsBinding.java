/*
 * Wraps a PromotionsView root with typed references to its more-promotions text view and its
 * RecyclerView list. bind looks up the two child ids in order, stops at the first one that is
 * absent and throws a NullPointerException naming it. When both exist, it casts the root to
 * PromotionsView and builds the binding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.booking.promotions.PromotionsView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class PromotionsBinding implements ViewBinding {
  @NonNull
  public final PromotionsView rootView;

  @NonNull
  public final PorterRegularTextView morePromoButton;

  @NonNull
  public final RecyclerView promotionsList;

  public PromotionsBinding(@NonNull PromotionsView rootView,
      @NonNull PorterRegularTextView morePromoButton, @NonNull RecyclerView promotionsList) {
    this.rootView = rootView;
    this.morePromoButton = morePromoButton;
    this.promotionsList = promotionsList;
  }

  @Override
  @NonNull
  public PromotionsView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionsBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the message below names recyclerViewPromotions when
    // morePromoBtn was found but the list was not.
    int id;
    missingId: {
      id = AppResources.ViewIds.morePromoBtn;
      PorterRegularTextView morePromoButton = ViewBindings.findChildViewById(rootView, id);
      if (morePromoButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.recyclerViewPromotions;
      RecyclerView promotionsList = ViewBindings.findChildViewById(rootView, id);
      if (promotionsList == null) {
        break missingId;
      }

      return new PromotionsBinding((PromotionsView) rootView, morePromoButton, promotionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

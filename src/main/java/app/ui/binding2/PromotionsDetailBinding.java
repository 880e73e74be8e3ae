/*
 * Binds the promotions detail screen: a custom PromotionsDetailView root, a FrameLayout that holds
 * the list, and a header bound through its own ScreenHeaderBinding. bind finds the container and
 * the header root by id, then hands the header to ScreenHeaderBinding.bind to resolve its children
 * before building this binding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.loggedin.booking.promotionsdetail.PromotionsDetailView;

public final class PromotionsDetailBinding implements ViewBinding {
  @NonNull
  public final PromotionsDetailView rootView;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final ScreenHeaderBinding screenHeader;

  public PromotionsDetailBinding(@NonNull PromotionsDetailView rootView,
      @NonNull FrameLayout listContainer, @NonNull ScreenHeaderBinding screenHeader) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.screenHeader = screenHeader;
  }

  @Override
  @NonNull
  public PromotionsDetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionsDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block and report its id.
    int id;
    missingId: {
      id = AppResources.ViewIds.promotionsListContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.screenHeader;
      // The header is fetched as a plain View because its children are resolved by the nested
      // binding, not here.
      View screenHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenHeader == null) {
        break missingId;
      }
      // Any missing view inside the header is reported by the exception from
      // ScreenHeaderBinding.bind, which propagates out of this method unchanged.
      ScreenHeaderBinding binding_screenHeader = ScreenHeaderBinding.bind(screenHeader);

      return new PromotionsDetailBinding((PromotionsDetailView) rootView, listContainer,
          binding_screenHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

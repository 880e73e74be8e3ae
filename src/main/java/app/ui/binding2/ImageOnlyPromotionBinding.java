/*
 * Binds a promotion item made of a RelativeLayout root that holds two included sub-layouts, a
 * new-tag text and an image, each wrapped in its own nested binding. inflate builds the root from
 * the layout and calls bind. bind finds each included root by ID and hands it to that nested
 * binding's bind, so a gap inside a sub-layout is reported by the nested call rather than here.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageOnlyPromotionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SemiBoldTextBinding newTagForImagePromo;

  @NonNull
  public final SingleImageBinding promotionImageLayout;

  public ImageOnlyPromotionBinding(@NonNull RelativeLayout rootView,
      @NonNull SemiBoldTextBinding newTagForImagePromo,
      @NonNull SingleImageBinding promotionImageLayout) {
    this.rootView = rootView;
    this.newTagForImagePromo = newTagForImagePromo;
    this.promotionImageLayout = promotionImageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageOnlyPromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.newTagForImagePromo;
      // The included layout's root is fetched as a plain View because its own binding, not this
      // class, knows its type.
      View newTagForImagePromo = ViewBindings.findChildViewById(rootView, id);
      if (newTagForImagePromo == null) {
        break missingId;
      }
      // This runs before the image layout is looked up, so a missing child inside the tag layout
      // surfaces from SemiBoldTextBinding.bind first.
      SemiBoldTextBinding binding_newTagForImagePromo = SemiBoldTextBinding.bind(newTagForImagePromo);

      id = AppResources.ViewIds.promotionImageLyt;
      View promotionImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionImageLayout == null) {
        break missingId;
      }
      SingleImageBinding binding_promotionImageLayout = SingleImageBinding.bind(promotionImageLayout);

      // Throws ClassCastException if the root is not a RelativeLayout, even after both nested
      // bindings were built.
      return new ImageOnlyPromotionBinding((RelativeLayout) rootView,
          binding_newTagForImagePromo, binding_promotionImageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageOnlyPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters without the view being attached; attachment
    // happens below when requested, and then parent must be non-null.
    View root = inflater.inflate(AppResources.LayoutIds.image_only_promotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Builds a promotion item from a RelativeLayout root holding three included layouts, each wrapped
 * in its own binding type. inflate creates the view tree and defers to bind, which finds each
 * child id under the root, binds it, and throws a NullPointerException naming the first id it
 * cannot find.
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

import app.resources.AppResources;

public final class ImageWithTextsPromotionItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SemiBoldTextBinding newTagForImageWithTxtPromo;

  @NonNull
  public final SingleImageBinding promotionImage;

  @NonNull
  public final TitleDescriptionBinding promotionTexts;

  public ImageWithTextsPromotionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SemiBoldTextBinding newTagForImageWithTxtPromo,
      @NonNull SingleImageBinding promotionImage,
      @NonNull TitleDescriptionBinding promotionTexts) {
    this.rootView = rootView;
    this.newTagForImageWithTxtPromo = newTagForImageWithTxtPromo;
    this.promotionImage = promotionImage;
    this.promotionTexts = promotionTexts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageWithTextsPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the new layout root rather than
    // parent, which is the view bind must receive, while parent can still supply layout params.
    // Attaching is then done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.image_with_texts_promotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageWithTextsPromotionItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // When a break fires, id holds the last searched id; for example, it is promotionTexts if the
    // first two children exist and that one does not.
    missingId: {
      id = AppResources.ViewIds.newTagForImageWithTxtPromo;
      View newTagForImageWithTxtPromo = ViewBindings.findChildViewById(rootView, id);
      if (newTagForImageWithTxtPromo == null) {
        break missingId;
      }
      // The nested bind runs at once, so a fault inside this included layout throws from
      // SemiBoldTextBinding before promotionImage is searched.
      SemiBoldTextBinding binding_newTagForImageWithTxtPromo = SemiBoldTextBinding.bind(newTagForImageWithTxtPromo);

      id = AppResources.ViewIds.promotionImage;
      View promotionImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionImage == null) {
        break missingId;
      }
      SingleImageBinding binding_promotionImage = SingleImageBinding.bind(promotionImage);

      id = AppResources.ViewIds.promotionTexts;
      View promotionTexts = ViewBindings.findChildViewById(rootView, id);
      if (promotionTexts == null) {
        break missingId;
      }
      TitleDescriptionBinding binding_promotionTexts = TitleDescriptionBinding.bind(promotionTexts);

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, and this is
      // reached only after all three children were found.
      return new ImageWithTextsPromotionItemBinding((RelativeLayout) rootView,
          binding_newTagForImageWithTxtPromo, binding_promotionImage, binding_promotionTexts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

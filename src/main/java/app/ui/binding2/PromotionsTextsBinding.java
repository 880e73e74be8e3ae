/*
 * Binds a layout whose RelativeLayout root holds a text view, a card and two included layouts that
 * are wrapped in their own bindings. inflate creates the texts_only_promotions_item layout and
 * passes it to bind. bind looks up each id in order, delegates the included layouts to
 * SemiBoldTextBinding.bind and TitleDescriptionBinding.bind, and throws naming the first missing
 * id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class PromotionsTextsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final PorterRegularTextView learnMoreBtn;

  /**
   * Found under id newTagForTxtPromo, so the field name and the layout id differ.
   */
  @NonNull
  public final SemiBoldTextBinding txtPromo;

  @NonNull
  public final TitleDescriptionBinding promotionsTexts;

  public PromotionsTextsBinding(@NonNull RelativeLayout root,
      @NonNull PorterRegularTextView learnMoreBtn, @NonNull SemiBoldTextBinding txtPromo,
      @NonNull TitleDescriptionBinding promotionsTexts) {
    this.root = root;
    this.learnMoreBtn = learnMoreBtn;
    this.txtPromo = txtPromo;
    this.promotionsTexts = promotionsTexts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PromotionsTextsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.learnMoreBtn;
      PorterRegularTextView learnMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.newTagForTxtPromo;
      View txtPromo = ViewBindings.findChildViewById(rootView, id);
      if (txtPromo == null) {
        break missingId;
      }
      SemiBoldTextBinding binding_txtPromo = SemiBoldTextBinding.bind(txtPromo);

      // promoCard must be present for bind to succeed, but only its presence is checked; the
      // binding stores no reference to it.
      id = AppResources.ViewIds.promoCard;
      CardView promoCard = ViewBindings.findChildViewById(rootView, id);
      if (promoCard == null) {
        break missingId;
      }

      id = AppResources.ViewIds.promotionsTextsLyt;
      View promotionsTexts = ViewBindings.findChildViewById(rootView, id);
      if (promotionsTexts == null) {
        break missingId;
      }
      // Wrapped only after its id lookup succeeded, so the nested bind never receives null.
      TitleDescriptionBinding binding_promotionsTexts = TitleDescriptionBinding.bind(promotionsTexts);

      return new PromotionsTextsBinding((RelativeLayout) rootView, learnMoreBtn,
          binding_txtPromo, binding_promotionsTexts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PromotionsTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be resolved. Attaching is left to the check
    // below, which throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(AppResources.LayoutIds.texts_only_promotions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PromotionsTextsBinding.bind(root);
  }
}

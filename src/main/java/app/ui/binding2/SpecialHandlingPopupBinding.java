/*
 * Binds a popup whose root is a SpecialHandlingPopupView. It exposes the popup's close icon,
 * divider, okay button, title, terms row, terms text and agree text, plus a nested
 * AddRemoveItemBinding for the included specialHandling section. bind checks nine ids in order and
 * keeps eight of them. As soon as it finds the specialHandling child, it wraps that child in its
 * nested binding. It throws naming the first id it cannot find.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.checkout.specialHandling.SpecialHandlingPopupView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class SpecialHandlingPopupBinding implements ViewBinding {
  @NonNull
  public final SpecialHandlingPopupView rootView;

  @NonNull
  public final ImageView crossIconIV;

  /**
   * A plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View dividerView;

  /**
   * bind also requires a CardView under the okayCtaCard id but keeps no field for it.
   */
  @NonNull
  public final PorterSemiBoldButton okayBtn;

  @NonNull
  public final PorterSemiBoldTextView screenTitleTV;

  /**
   * A nested binding rather than a view, built from the child under the id specialHandling; that
   * child's own views are reached through it.
   */
  @NonNull
  public final AddRemoveItemBinding specialHandling;

  /**
   * The terms row and the bold terms text are separate fields, and bind does not check that the
   * text sits inside the row.
   */
  @NonNull
  public final LinearLayout termsAndConditionsLL;

  @NonNull
  public final PorterBoldTextView termsAndConditionsTV;

  @NonNull
  public final PorterSemiBoldTextView tvAgree;

  /**
   * Stores the arguments as given; bind is the only path shown that ensures each one was found
   * under rootView.
   */
  public SpecialHandlingPopupBinding(@NonNull SpecialHandlingPopupView rootView,
      @NonNull ImageView crossIconIV, @NonNull View dividerView, @NonNull PorterSemiBoldButton okayBtn,
      @NonNull PorterSemiBoldTextView screenTitleTV, @NonNull AddRemoveItemBinding specialHandling,
      @NonNull LinearLayout termsAndConditionsLL, @NonNull PorterBoldTextView termsAndConditionsTV,
      @NonNull PorterSemiBoldTextView tvAgree) {
    this.rootView = rootView;
    this.crossIconIV = crossIconIV;
    this.dividerView = dividerView;
    this.okayBtn = okayBtn;
    this.screenTitleTV = screenTitleTV;
    this.specialHandling = specialHandling;
    this.termsAndConditionsLL = termsAndConditionsLL;
    this.termsAndConditionsTV = termsAndConditionsTV;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public SpecialHandlingPopupView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialHandlingPopupBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, after a break, the failure path can name the
    // view that was absent.
    int id;
    missingId: {
      id = AppResources.ViewIds.crossIconIV;
      ImageView crossIconIV = ViewBindings.findChildViewById(rootView, id);
      if (crossIconIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.okayBtn;
      PorterSemiBoldButton okayBtn = ViewBindings.findChildViewById(rootView, id);
      if (okayBtn == null) {
        break missingId;
      }

      // Must exist for bind to succeed, but the binding stores no reference to this card.
      id = AppResources.ViewIds.okayCtaCard;
      CardView okayCtaCard = ViewBindings.findChildViewById(rootView, id);
      if (okayCtaCard == null) {
        break missingId;
      }

      id = AppResources.ViewIds.screenTitleTV;
      PorterSemiBoldTextView screenTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (screenTitleTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.specialHandling;
      View specialHandling = ViewBindings.findChildViewById(rootView, id);
      if (specialHandling == null) {
        break missingId;
      }
      // The nested bind runs before the terms and agree ids are checked, so anything it throws
      // propagates before those lookups happen.
      AddRemoveItemBinding binding_specialHandling = AddRemoveItemBinding.bind(specialHandling);

      id = AppResources.ViewIds.termsAndConditionsLL;
      LinearLayout termsAndConditionsLL = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsLL == null) {
        break missingId;
      }

      id = AppResources.ViewIds.termsAndConditionsTV;
      PorterBoldTextView termsAndConditionsTV = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvAgree;
      PorterSemiBoldTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      // The root cast comes after all nine lookups, so a root of the wrong type throws
      // ClassCastException only once every child was found.
      return new SpecialHandlingPopupBinding((SpecialHandlingPopupView) rootView, crossIconIV,
          dividerView, okayBtn, screenTitleTV, binding_specialHandling, termsAndConditionsLL,
          termsAndConditionsTV, tvAgree);
    }
    // For an absent tvAgree, for example, the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

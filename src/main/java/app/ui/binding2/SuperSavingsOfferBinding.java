/*
 * Binds the super savings offer card. Its ConstraintLayout root holds buy now and super savings
 * layouts, a constraint Group for offer details, a campaign RecyclerView and seven text views for
 * the vehicle, amounts and messages. bind looks up twelve ids in a fixed order and keeps eleven;
 * ivPorterGold is only checked. When a lookup returns null, the labeled block is left early and a
 * NullPointerException names that id. When all are present, the root is cast and the eleven kept
 * views go to the constructor in field order. Callers pass an already inflated view to bind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularGradientTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class SuperSavingsOfferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buyNowLayout;

  @NonNull
  public final LinearLayoutCompat superSavingsLayout;

  /**
   * A constraintlayout Group is itself a View child with an id, so findChildViewById returns it
   * like the others. It controls the visibility of the views it references rather than drawing
   * anything.
   */
  @NonNull
  public final Group offerDetailsGroup;

  @NonNull
  public final RecyclerView campaignRecyclerView;

  @NonNull
  public final PorterRegularTextView applicableVehicleText;

  @NonNull
  public final PorterSemiBoldTextView buyAmountText;

  @NonNull
  public final PorterSemiBoldTextView buyNowForText;

  @NonNull
  public final PorterRegularTextView lastSavedAmountMsgText;

  @NonNull
  public final PorterRegularTextView offerAmountText;

  @NonNull
  public final PorterBoldTextView percentageOffOnOrdersText;

  @NonNull
  public final PorterRegularGradientTextView superSavingText;

  public SuperSavingsOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buyNowLayout, @NonNull LinearLayoutCompat superSavingsLayout,
      @NonNull Group offerDetailsGroup, @NonNull RecyclerView campaignRecyclerView,
      @NonNull PorterRegularTextView applicableVehicleText,
      @NonNull PorterSemiBoldTextView buyAmountText,
      @NonNull PorterSemiBoldTextView buyNowForText,
      @NonNull PorterRegularTextView lastSavedAmountMsgText,
      @NonNull PorterRegularTextView offerAmountText,
      @NonNull PorterBoldTextView percentageOffOnOrdersText,
      @NonNull PorterRegularGradientTextView superSavingText) {
    this.rootView = rootView;
    this.buyNowLayout = buyNowLayout;
    this.superSavingsLayout = superSavingsLayout;
    this.offerDetailsGroup = offerDetailsGroup;
    this.campaignRecyclerView = campaignRecyclerView;
    this.applicableVehicleText = applicableVehicleText;
    this.buyAmountText = buyAmountText;
    this.buyNowForText = buyNowForText;
    this.lastSavedAmountMsgText = lastSavedAmountMsgText;
    this.offerAmountText = offerAmountText;
    this.percentageOffOnOrdersText = percentageOffOnOrdersText;
    this.superSavingText = superSavingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperSavingsOfferBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the missing view in the
    // message.
    int id;
    missingId: {
      // ivPorterGold has no field; its check only makes bind fail when the image is absent. The
      // generic lookup casts each result to the declared local type, so a view of another class
      // under any of these ids throws ClassCastException at the lookup instead of producing the
      // missing id error.
      id = AppResources.ViewIds.ivPorterGold;
      AppCompatImageView ivPorterGold = ViewBindings.findChildViewById(rootView, id);
      if (ivPorterGold == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llBuyNowV2;
      ConstraintLayout buyNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyNowLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llSuperSavingsV2;
      LinearLayoutCompat superSavingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (superSavingsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offerDetailsGroupV2;
      Group offerDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rvCampaignV2;
      // bind only finds the RecyclerView; it sets no adapter or layout manager on it.
      RecyclerView campaignRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (campaignRecyclerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvApplicableVehicleV2;
      PorterRegularTextView applicableVehicleText = ViewBindings.findChildViewById(rootView, id);
      if (applicableVehicleText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvBuyAmountV2;
      PorterSemiBoldTextView buyAmountText = ViewBindings.findChildViewById(rootView, id);
      if (buyAmountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvBuyNowForV2;
      PorterSemiBoldTextView buyNowForText = ViewBindings.findChildViewById(rootView, id);
      if (buyNowForText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvLastSavedAmountMsgV2;
      PorterRegularTextView lastSavedAmountMsgText = ViewBindings.findChildViewById(rootView, id);
      if (lastSavedAmountMsgText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvOfferAmountV2;
      PorterRegularTextView offerAmountText = ViewBindings.findChildViewById(rootView, id);
      if (offerAmountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvPercentageOffOnOrdersV2;
      PorterBoldTextView percentageOffOnOrdersText = ViewBindings.findChildViewById(rootView, id);
      if (percentageOffOnOrdersText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvSuperSavingV2;
      PorterRegularGradientTextView superSavingText = ViewBindings.findChildViewById(rootView, id);
      if (superSavingText == null) {
        break missingId;
      }

      // The constructor takes twelve arguments including the root. Several types repeat: two
      // ConstraintLayout, two PorterSemiBoldTextView and three PorterRegularTextView. A swap among
      // them would still compile and bind the wrong view to a field.
      return new SuperSavingsOfferBinding((ConstraintLayout) rootView, buyNowLayout,
          superSavingsLayout, offerDetailsGroup, campaignRecyclerView, applicableVehicleText,
          buyAmountText, buyNowForText, lastSavedAmountMsgText, offerAmountText,
          percentageOffOnOrdersText, superSavingText);
    }
    // Reached only by a break. getResourceName gives the id's full resource name, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bill-info layout rooted at a BillInfoView. It holds two direct child views, an icon
 * and a text, plus three nested bindings for included layouts. bind looks up each required child
 * id in a fixed order and hands each include's view to that include's own bind. It builds the
 * binding only when all six lookups succeed. The first id found missing is turned into its
 * resource name and thrown in a NullPointerException. getRoot returns the same view that was
 * passed to bind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.billinfo.BillInfoView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class BillInfoBinding implements ViewBinding {
  @NonNull
  public final BillInfoView rootView;

  /**
   * Binding for the view found under negativeFareLyt; views inside that include are reached
   * through this object, not through the root.
   */
  @NonNull
  public final NegativeFareBinding fareDetails;

  @NonNull
  public final FrameLayout miraRexContainer;

  @NonNull
  public final PrideFenBinding creditsApplied;

  @NonNull
  public final PorterGoldBinding2 goldPromo;

  @NonNull
  public final AppCompatImageView goldSavingIcon;

  @NonNull
  public final PorterRegularTextView goldSavingsText;

  public BillInfoBinding(@NonNull BillInfoView rootView, @NonNull NegativeFareBinding fareDetails,
      @NonNull FrameLayout miraRexContainer, @NonNull PrideFenBinding creditsApplied,
      @NonNull PorterGoldBinding2 goldPromo, @NonNull AppCompatImageView goldSavingIcon,
      @NonNull PorterRegularTextView goldSavingsText) {
    this.rootView = rootView;
    this.fareDetails = fareDetails;
    this.miraRexContainer = miraRexContainer;
    this.creditsApplied = creditsApplied;
    this.goldPromo = goldPromo;
    this.goldSavingIcon = goldSavingIcon;
    this.goldSavingsText = goldSavingsText;
  }

  @Override
  @NonNull
  public BillInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static BillInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.negativeFareLyt;
      View negativeFareLyt = ViewBindings.findChildViewById(rootView, id);
      if (negativeFareLyt == null) {
        break missingId;
      }
      // If a child inside negativeFareLyt is missing, NegativeFareBinding throws. That happens
      // before miraRexContainer and the later ids are looked up, and the message names the
      // inner id.
      NegativeFareBinding fareDetails = NegativeFareBinding.bind(negativeFareLyt);

      id = R.id.miraRexContainer;
      FrameLayout miraRexContainer = ViewBindings.findChildViewById(rootView, id);
      if (miraRexContainer == null) {
        break missingId;
      }

      // The include with id prideFenAppliedLyt is exposed as creditsApplied, and
      // porterGoldPromoLyt as goldPromo.
      id = R.id.prideFenAppliedLyt;
      View creditsAppliedLyt = ViewBindings.findChildViewById(rootView, id);
      if (creditsAppliedLyt == null) {
        break missingId;
      }
      PrideFenBinding creditsApplied = PrideFenBinding.bind(creditsAppliedLyt);

      id = R.id.porterGoldPromoLyt;
      View porterGoldPromoLyt = ViewBindings.findChildViewById(rootView, id);
      if (porterGoldPromoLyt == null) {
        break missingId;
      }
      PorterGoldBinding2 goldPromo = PorterGoldBinding2.bind(porterGoldPromoLyt);

      id = R.id.porterGoldSavingIv;
      AppCompatImageView goldSavingIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldSavingIcon == null) {
        break missingId;
      }

      id = R.id.porterGoldSavingsTxt;
      PorterRegularTextView goldSavingsText = ViewBindings.findChildViewById(rootView, id);
      if (goldSavingsText == null) {
        break missingId;
      }

      // The cast needs the root view to be a BillInfoView; any other type throws
      // ClassCastException here, after every child was already found.
      return new BillInfoBinding((BillInfoView) rootView, fareDetails, miraRexContainer,
          creditsApplied, goldPromo, goldSavingIcon, goldSavingsText);
    }
    // Reached only by a break. getResourceName returns the package:type/entry form, so a missing
    // miraRexContainer yields a message ending in id/miraRexContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a MiraRexView root that contains two included sub-layouts, wrapping each in its own nested
 * binding so callers reach their children through coinsRedeemable and coinsRedeemed.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.mirarex.MiraRexView;

/**
 * ViewBinding for MiraRexView.
 */
public final class MiraRexBinding implements ViewBinding {
   @NonNull
   public final MiraRexView rootView;

   @NonNull
   public final CoinsToSaveBinding coinsRedeemable;

   @NonNull
   public final CoinsRedeemedBinding coinsRedeemed;

   public MiraRexBinding(@NonNull final MiraRexView rootView,
       @NonNull final CoinsToSaveBinding coinsRedeemable,
       @NonNull final CoinsRedeemedBinding coinsRedeemed) {
     this.rootView = rootView;
     this.coinsRedeemable = coinsRedeemable;
     this.coinsRedeemed = coinsRedeemed;
   }

   @Override
   @NonNull
   public MiraRexView getRoot() {
     return rootView;
   }

   @NonNull
   public static MiraRexBinding bind(@NonNull View rootView) {
     int id;
     missingId: {
       id = AppResources.ViewIds.coinsRedeemable;
       View coinsRedeemable = ViewBindings.findChildViewById(rootView, id);
       if (coinsRedeemable == null) {
         break missingId;
       }
       // The nested bind runs on the found sub-view before coinsRedeemed is looked up, so any
       // exception it throws propagates first and never reaches the missing-id path below.
       CoinsToSaveBinding binding_coinsRedeemable = CoinsToSaveBinding.bind(coinsRedeemable);

       id = AppResources.ViewIds.coinsRedeemed;
       View coinsRedeemed = ViewBindings.findChildViewById(rootView, id);
       if (coinsRedeemed == null) {
         break missingId;
       }
       CoinsRedeemedBinding binding_coinsRedeemed = CoinsRedeemedBinding.bind(coinsRedeemed);

       // Throws ClassCastException unless the root is a MiraRexView.
       return new MiraRexBinding((MiraRexView) rootView, binding_coinsRedeemable,
           binding_coinsRedeemed);
     }
     // id is the coinsRedeemable or the coinsRedeemed constant, whichever lookup returned null
     // first.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }

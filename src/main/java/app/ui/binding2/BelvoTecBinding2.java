/*
 * Wraps a screen layout as typed fields, two of which are child bindings built from included
 * layouts rather than raw views. bind finds each required view in order and builds the child
 * binding for an include as soon as its view is found. It throws naming the first id it cannot
 * find. The constructor only stores what bind passes it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.deliverynote.confirmdeliverynotev2.BelvoTecV2View;

/**
 * The root is a BelvoTecV2View. Two included layouts are exposed as their own bindings.
 */
public final class BelvoTecBinding2 implements ViewBinding {
  @NonNull
  public final BelvoTecV2View rootView;

  @NonNull
  public final BottomSheetConsentBinding belvoTec;

  @NonNull
  public final ReceivingCopyBinding proofOfDelivery;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CoordinatorLayout rootLayout;

  public BelvoTecBinding2(@NonNull BelvoTecV2View rootView,
      @NonNull BottomSheetConsentBinding belvoTec,
      @NonNull ReceivingCopyBinding proofOfDelivery,
      @NonNull ConstraintLayout contentLayout, @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.belvoTec = belvoTec;
    this.proofOfDelivery = proofOfDelivery;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public BelvoTecV2View getRoot() {
    return rootView;
  }

  @NonNull
  public static BelvoTecBinding2 bind(@NonNull View rootView) {
    // Tracks the current lookup so the code after the labelled block can name the id that was
    // missing.
    int id;
    missingId: {
      id = AppResources.ViewIds.belvoTec;
      View belvoTec = ViewBindings.findChildViewById(rootView, id);
      if (belvoTec == null) {
        break missingId;
      }
      // Runs before the later ids are looked up, so any exception from the child bind propagates
      // ahead of a missing-id error for pelnoRia, contentLyt or rootLyt.
      BottomSheetConsentBinding binding_belvoTec = BottomSheetConsentBinding.bind(belvoTec);

      // Field proofOfDelivery comes from id pelnoRia.
      id = AppResources.ViewIds.pelnoRia;
      View proofOfDelivery = ViewBindings.findChildViewById(rootView, id);
      if (proofOfDelivery == null) {
        break missingId;
      }
      ReceivingCopyBinding binding_proofOfDelivery = ReceivingCopyBinding.bind(proofOfDelivery);

      id = AppResources.ViewIds.contentLyt;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rootLyt;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The root must be a BelvoTecV2View, or this cast throws ClassCastException.
      return new BelvoTecBinding2((BelvoTecV2View) rootView,
          binding_belvoTec, binding_proofOfDelivery, contentLayout, rootLayout);
    }
    // Reached only by a break. The message carries the full resource name of the first missing id,
    // such as the belvoTec entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a join-gold prompt with a ConstraintLayout root and exposes two of its text views. bind
 * requires three IDs beneath the root, one of them an image that is checked but not kept, and
 * throws naming the first ID that is missing. There is no inflate method, so callers supply an
 * already created root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class JoinGoldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView joinGoldText;

  @NonNull
  public final PorterSemiBoldTextView notSubscribedOfferDetailsText;

  public JoinGoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView joinGoldText,
      @NonNull PorterSemiBoldTextView notSubscribedOfferDetailsText) {
    this.rootView = rootView;
    this.joinGoldText = joinGoldText;
    this.notSubscribedOfferDetailsText = notSubscribedOfferDetailsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinGoldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each search, so after a break it names the view whose lookup failed.
      id = AppResources.ViewIds.joinGoldTV;
      PorterRegularTextView joinGoldText = ViewBindings.findChildViewById(rootView, id);
      if (joinGoldText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.notSubscribedOfferDetailsTV;
      PorterSemiBoldTextView notSubscribedOfferDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (notSubscribedOfferDetailsText == null) {
        break missingId;
      }

      // The gold image is only a presence check; the returned binding has no field for it, but its
      // absence still makes bind throw.
      id = AppResources.ViewIds.porterGoldIV;
      ImageView porterGoldIV = ViewBindings.findChildViewById(rootView, id);
      if (porterGoldIV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all three children
      // were found.
      return new JoinGoldBinding((ConstraintLayout) rootView, joinGoldText,
          notSubscribedOfferDetailsText);
    }
    // For example, if notSubscribedOfferDetailsTV is absent, id keeps that value and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

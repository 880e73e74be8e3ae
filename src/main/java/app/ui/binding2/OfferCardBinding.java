/*
 * Binds an offer card layout under a ConstraintLayout root. Its children are a cut-out shape view,
 * an inner card, an image, a label container with its text, a subtext and a title. Besides bind,
 * it can create the view: inflate builds the offer card layout, optionally adds it to a parent,
 * and passes the root to bind. bind looks up the seven children in order and throws naming the
 * first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

import in.porter.kmputils.commons.ui.view.customshapes.shapes.RoundRectCutOutView;

public final class OfferCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundRectCutOutView cutOutView;

  @NonNull
  public final ConstraintLayout offerCard;

  @NonNull
  public final AppCompatImageView offerImage;

  @NonNull
  public final FrameLayout offerLabel;

  @NonNull
  public final PorterBoldTextView offerLabelText;

  @NonNull
  public final PorterRegularTextView offerSubtext;

  @NonNull
  public final PorterBoldTextView offerTitleText;

  public OfferCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRectCutOutView cutOutView, @NonNull ConstraintLayout offerCard,
      @NonNull AppCompatImageView offerImage, @NonNull FrameLayout offerLabel,
      @NonNull PorterBoldTextView offerLabelText, @NonNull PorterRegularTextView offerSubtext,
      @NonNull PorterBoldTextView offerTitleText) {
    this.rootView = rootView;
    this.cutOutView = cutOutView;
    this.offerCard = offerCard;
    this.offerImage = offerImage;
    this.offerLabel = offerLabel;
    this.offerLabelText = offerLabelText;
    this.offerSubtext = offerSubtext;
    this.offerTitleText = offerTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without attaching, which leaves the addView below as the one place the root joins the
    // parent.
    View root = inflater.inflate(AppResources.LayoutIds.offer_card_lyt, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing child throws while the new root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static OfferCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.cutOutView;
      RoundRectCutOutView cutOutView = ViewBindings.findChildViewById(rootView, id);
      if (cutOutView == null) {
        break missingId;
      }

      // The cast sits between the first and second lookups. A root that has a cut-out view but is
      // not a ConstraintLayout throws ClassCastException here, before any later child is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.offerCard;
      // Typed as ConstraintLayout like the root, but this is a separate child found by id, so
      // offerCard and rootView are different views.
      ConstraintLayout offerCard = ViewBindings.findChildViewById(rootView, id);
      if (offerCard == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offerImage;
      AppCompatImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offerLabel;
      FrameLayout offerLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offerLabelTxt;
      PorterBoldTextView offerLabelText = ViewBindings.findChildViewById(rootView, id);
      if (offerLabelText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offerSubtext;
      PorterRegularTextView offerSubtext = ViewBindings.findChildViewById(rootView, id);
      if (offerSubtext == null) {
        break missingId;
      }

      id = AppResources.ViewIds.offerTitleTxt;
      PorterBoldTextView offerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (offerTitleText == null) {
        break missingId;
      }

      return new OfferCardBinding(rootLayout, cutOutView, offerCard, offerImage,
          offerLabel, offerLabelText, offerSubtext, offerTitleText);
    }
    // Example: a missing label text leaves id at AppResources.ViewIds.offerLabelTxt, and the
    // exception message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

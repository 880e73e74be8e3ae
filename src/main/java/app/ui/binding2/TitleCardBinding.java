/*
 * Wraps a layout whose root is a CardView, exposing header, title, subtitle and etaTv text views,
 * an add container with its text, and a plain View named line. bind checks nine children by id in
 * a fixed order and keeps seven of them. It throws naming the first absent id.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * TitleCard Binding.
 */
public final class TitleCardBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final ConstraintLayout addContainer;

  @NonNull
  public final PorterSemiBoldTextView addTv;

  @NonNull
  public final PorterRegularTextView etaTv;

  @NonNull
  public final PorterSemiBoldTextView headerTv;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final PorterRegularTextView subtitleTv;

  @NonNull
  public final PorterSemiBoldTextView titleTv;

  /**
   * Stores its arguments without checking; only bind verifies they came from the layout.
   */
  public TitleCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout addContainer, @NonNull PorterSemiBoldTextView addTv,
      @NonNull PorterRegularTextView etaTv, @NonNull PorterSemiBoldTextView headerTv,
      @NonNull View line, @NonNull PorterRegularTextView subtitleTv,
      @NonNull PorterSemiBoldTextView titleTv) {
    this.root = rootView;
    this.addContainer = addContainer;
    this.addTv = addTv;
    this.etaTv = etaTv;
    this.headerTv = headerTv;
    this.line = line;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static TitleCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.addContainer;
      ConstraintLayout addContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContainer == null) {
        break missingId;
      }

      // addIv is required but kept in no field, as is iconIv below, which must be a Lottie
      // animation view; dropping either from the layout makes bind throw.
      id = AppResources.ViewIds.addIv;
      AppCompatImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addTv;
      PorterSemiBoldTextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.etaTv;
      PorterRegularTextView etaTv = ViewBindings.findChildViewById(rootView, id);
      if (etaTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerTv;
      PorterSemiBoldTextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iconIv;
      LottieAnimationView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast here, between the line and subtitleTv lookups, so a root of another type
      // throws ClassCastException even when subtitleTv or titleTv is missing. An absence among the
      // seven earlier views gives the missing-view error first.
      CardView cardView2 = (CardView) rootView;

      id = AppResources.ViewIds.subtitleTv;
      PorterRegularTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTv;
      PorterSemiBoldTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // cardView2 is the root already cast above, so no second cast is needed.
      return new TitleCardBinding(cardView2, addContainer, addTv, etaTv, headerTv, line,
          subtitleTv, titleTv);
    }
    // For a missing titleTv, id holds AppResources.ViewIds.titleTv and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

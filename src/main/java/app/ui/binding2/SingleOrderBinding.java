/*
 * Binds the single-order view, whose root is a ConstraintLayout, and exposes a Lottie animation
 * view, an image and two text views. inflate creates the layout and passes its root to bind. bind
 * checks five ids in order and constructs the binding only when all are found; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class SingleOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is filled from the view with id liveOrderBlinker.
   */
  @NonNull
  public final LottieAnimationView blinkerView;

  @NonNull
  public final AppCompatImageView orderImageView;

  @NonNull
  public final PorterSemiBoldTextView orderSubTitleView;

  @NonNull
  public final PorterSemiBoldTextView orderTitleView;

  public SingleOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView blinkerView, @NonNull AppCompatImageView orderImageView,
      @NonNull PorterSemiBoldTextView orderSubTitleView,
      @NonNull PorterSemiBoldTextView orderTitleView) {
    this.rootView = rootView;
    this.blinkerView = blinkerView;
    this.orderImageView = orderImageView;
    this.orderSubTitleView = orderSubTitleView;
    this.orderTitleView = orderTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses parent only for layout params and returns the new root itself. The
    // view is attached below, so bind searches the order view's children and not the parent's.
    View root = inflater.inflate(AppResources.LayoutIds.single_order_view, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The forward arrow is the first required id but has no field, so a layout without it fails
      // before any other child is searched.
      id = AppResources.ViewIds.forwardArrow;
      AppCompatImageView forwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (forwardArrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.liveOrderBlinker;
      LottieAnimationView blinkerView = ViewBindings.findChildViewById(rootView, id);
      if (blinkerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderImg;
      AppCompatImageView orderImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderImageView == null) {
        break missingId;
      }

      // The ids orderSubTitleTextView and orderTitleTxtView map to the fields orderSubTitleView
      // and orderTitleView.
      id = AppResources.ViewIds.orderSubTitleTextView;
      PorterSemiBoldTextView orderSubTitleView = ViewBindings.findChildViewById(rootView, id);
      if (orderSubTitleView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderTitleTxtView;
      PorterSemiBoldTextView orderTitleView = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new SingleOrderBinding((ConstraintLayout) rootView, blinkerView, orderImageView,
          orderSubTitleView, orderTitleView);
    }
    // For example, if only orderImg is absent, the arrow and the animation view have already
    // passed, and the message names orderImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

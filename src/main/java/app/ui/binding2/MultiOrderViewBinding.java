/*
 * Binds a small order row made of an animation view, an image and a title inside a
 * ConstraintLayout. inflate builds the row from its layout resource and optionally adds it to a
 * parent, then delegates to bind. bind finds the three children by id in order and throws a
 * NullPointerException naming the first one that is absent. Only a fully matched tree produces a
 * binding, and its root is the cast ConstraintLayout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class MultiOrderViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView liveOrderBlinker;

  @NonNull
  public final AppCompatImageView orderImg;

  @NonNull
  public final PorterSemiBoldTextView orderTitleTxtView;

  public MultiOrderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView liveOrderBlinker, @NonNull AppCompatImageView orderImg,
      @NonNull PorterSemiBoldTextView orderTitleTxtView) {
    this.rootView = rootView;
    this.liveOrderBlinker = liveOrderBlinker;
    this.orderImg = orderImg;
    this.orderTitleTxtView = orderTitleTxtView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching and adds the view afterwards, so the parent's layout params still
   * apply. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static MultiOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.multi_order_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiOrderViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    // Each lookup overwrites id before testing for null, so after a break id holds exactly the
    // view that failed; for example, a row lacking only orderImg reports orderImg.
    missingId: {
      id = AppResources.ViewIds.liveOrderBlinker;
      LottieAnimationView liveOrderBlinker = ViewBindings.findChildViewById(rootView, id);
      if (liveOrderBlinker == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderImg;
      AppCompatImageView orderImg = ViewBindings.findChildViewById(rootView, id);
      if (orderImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orderTitleTxtView;
      PorterSemiBoldTextView orderTitleTxtView = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleTxtView == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows the lookups, so a wrong root type shows up as
      // ClassCastException, not as a missing view.
      return new MultiOrderViewBinding((ConstraintLayout) rootView, liveOrderBlinker, orderImg,
          orderTitleTxtView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects typed references to the child views of a layout whose root is a RelativeLayout. The
 * static bind looks up fourteen child ids in a fixed order and passes the views it finds to the
 * constructor. Eleven children are stored beside the root. The other three ids must be present,
 * but they are only checked and then dropped. Callers reach the tree only through the public final
 * fields and getRoot, and none of these fields can be reassigned after construction.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.ui.button.PorterBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class AddOnSuccessBinding implements ViewBinding {
  /**
   * rootView is the object passed to bind, cast to RelativeLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PorterBoldButton addBtn;

  @NonNull
  public final PorterRegularTextView addOnSubtitleTv;

  @NonNull
  public final PorterBoldTextView addOnTitleTv;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final PorterRegularTextView subtitleTv;

  @NonNull
  public final PorterRegularTextView successDescriptionTv;

  @NonNull
  public final LottieAnimationView successLottie;

  @NonNull
  public final PorterBoldTextView successTitleTV;

  @NonNull
  public final ConstraintLayout successView;

  @NonNull
  public final PorterBoldTextView titleTv;

  @NonNull
  public final PorterBoldTextView undoTv;

  /**
   * Assigns the arguments directly and does no checks. The guarantee that each view was found in
   * the layout comes from bind, so code that calls this constructor directly must supply non-null
   * views itself.
   */
  public AddOnSuccessBinding(@NonNull RelativeLayout rootView, @NonNull PorterBoldButton addBtn,
      @NonNull PorterRegularTextView addOnSubtitleTv, @NonNull PorterBoldTextView addOnTitleTv,
      @NonNull AppCompatImageView ivClose, @NonNull PorterRegularTextView subtitleTv,
      @NonNull PorterRegularTextView successDescriptionTv, @NonNull LottieAnimationView successLottie,
      @NonNull PorterBoldTextView successTitleTV, @NonNull ConstraintLayout successView, @NonNull PorterBoldTextView titleTv,
      @NonNull PorterBoldTextView undoTv) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addOnSubtitleTv = addOnSubtitleTv;
    this.addOnTitleTv = addOnTitleTv;
    this.ivClose = ivClose;
    this.subtitleTv = subtitleTv;
    this.successDescriptionTv = successDescriptionTv;
    this.successLottie = successLottie;
    this.successTitleTV = successTitleTV;
    this.successView = successView;
    this.titleTv = titleTv;
    this.undoTv = undoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup searches below rootView through ViewBindings.findChildViewById. Assigning the
   * generic result to a typed local casts it, so a view that has the right id but the wrong class
   * throws ClassCastException instead of reaching the missing-view path.
   */
  @NonNull
  public static AddOnSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id that was not
      // found. For example, if only undoTv is absent, all thirteen earlier lookups succeed and the
      // message names undoTv's resource.
      id = AppResources.ViewIds.addBtn;
      PorterBoldButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addOnSubtitleTv;
      PorterRegularTextView addOnSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addOnSubtitleTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addOnTitleTv;
      PorterBoldTextView addOnTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addOnTitleTv == null) {
        break missingId;
      }

      // addOnView, iconIv and selectedVehiclePointerIV are only checked for presence. The layout
      // must contain them or bind throws, but they are never passed to the constructor.
      id = AppResources.ViewIds.addOnView;
      ConstraintLayout addOnView = ViewBindings.findChildViewById(rootView, id);
      if (addOnView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iconIv;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selectedVehiclePointerIV;
      AppCompatImageView selectedVehiclePointerIV = ViewBindings.findChildViewById(rootView, id);
      if (selectedVehiclePointerIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subtitleTv;
      PorterRegularTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.successDescriptionTv;
      PorterRegularTextView successDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (successDescriptionTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.successLottie;
      LottieAnimationView successLottie = ViewBindings.findChildViewById(rootView, id);
      if (successLottie == null) {
        break missingId;
      }

      id = AppResources.ViewIds.successTitleTV;
      PorterBoldTextView successTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (successTitleTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.successView;
      ConstraintLayout successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTv;
      PorterBoldTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.undoTv;
      PorterBoldTextView undoTv = ViewBindings.findChildViewById(rootView, id);
      if (undoTv == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout. Any other root class
      // throws ClassCastException here, and only after all fourteen lookups have passed.
      return new AddOnSuccessBinding((RelativeLayout) rootView, addBtn, addOnSubtitleTv,
          addOnTitleTv, ivClose, subtitleTv, successDescriptionTv, successLottie, successTitleTV,
          successView, titleTv, undoTv);
    }
    // This line is reached only through a break, because the block otherwise ends in a return.
    // getResourceName turns the numeric id into its full resource name, which is why id is
    // declared outside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

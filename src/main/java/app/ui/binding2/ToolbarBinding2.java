/*
 * Binds a toolbar layout rooted at a FrameLayout. The layout contains two toolbar containers,
 * llToolbarOld and llToolbarNew, plus back icons, a help label and a title. bind looks up all
 * eight children by id in a fixed order and returns a binding only when every one is present.
 * Otherwise it throws a NullPointerException with the first missing id's resource name. The class
 * itself sets no visibility or text.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ToolbarBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * clToolbarV2 and llToolbarNew are both ConstraintLayouts found under separate ids, so they are
   * distinct views despite sharing a type.
   */
  @NonNull
  public final ConstraintLayout clToolbarV2;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackV2;

  @NonNull
  public final ConstraintLayout llToolbarNew;

  @NonNull
  public final LinearLayout llToolbarOld;

  @NonNull
  public final PorterSemiBoldTextView needHelpTv;

  @NonNull
  public final AppCompatImageView subscriptionBackBtn;

  @NonNull
  public final PorterRegularTextView toolbarTitleTv;

  /**
   * Argument order matters for the two ConstraintLayout and three AppCompatImageView parameters,
   * because swapping same-typed arguments still compiles.
   */
  public ToolbarBinding2(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clToolbarV2,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBackV2,
      @NonNull ConstraintLayout llToolbarNew, @NonNull LinearLayout llToolbarOld,
      @NonNull PorterSemiBoldTextView needHelpTv, @NonNull AppCompatImageView subscriptionBackBtn,
      @NonNull PorterRegularTextView toolbarTitleTv) {
    this.rootView = rootView;
    this.clToolbarV2 = clToolbarV2;
    this.ivBack = ivBack;
    this.ivBackV2 = ivBackV2;
    this.llToolbarNew = llToolbarNew;
    this.llToolbarOld = llToolbarOld;
    this.needHelpTv = needHelpTv;
    this.subscriptionBackBtn = subscriptionBackBtn;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.ViewIds.clToolbarV2;
      ConstraintLayout clToolbarV2 = ViewBindings.findChildViewById(rootView, id);
      if (clToolbarV2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivBackV2;
      AppCompatImageView ivBackV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBackV2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llToolbarNew;
      ConstraintLayout llToolbarNew = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarNew == null) {
        break missingId;
      }

      // Both llToolbarOld and llToolbarNew are required, so any layout variant bound here must
      // contain both containers.
      id = AppResources.ViewIds.llToolbarOld;
      LinearLayout llToolbarOld = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarOld == null) {
        break missingId;
      }

      id = AppResources.ViewIds.needHelpTv;
      PorterSemiBoldTextView needHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (needHelpTv == null) {
        break missingId;
      }

      // The field subscriptionBackBtn is read from the id subscription_backBtn; the underscore
      // appears only in the id.
      id = AppResources.ViewIds.subscription_backBtn;
      AppCompatImageView subscriptionBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBackBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbarTitleTv;
      PorterRegularTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all eight lookups
      // have succeeded.
      return new ToolbarBinding2((FrameLayout) rootView, clToolbarV2, ivBack, ivBackV2, llToolbarNew,
          llToolbarOld, needHelpTv, subscriptionBackBtn, toolbarTitleTv);
    }
    // For example, with ivBackV2 and needHelpTv both missing, the checks stop at ivBackV2, third
    // in order, and only its name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a usage-info card rooted at a ConstraintLayout, exposing an inner layout, a next icon, and
 * texts for the title, description, usage and total count. bind looks up nine IDs beneath the root
 * in order and keeps six of them plus the root. Three looked-up views are checked but not kept,
 * and the first missing ID of the nine makes bind throw.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextViewV2;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class UsageInfoBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This refers to the same object as rootView, because bind passes the root cast to
   * ConstraintLayout for both fields.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout usageInfoLayout;

  @NonNull
  public final AppCompatImageView nextIcon;

  @NonNull
  public final PorterRegularTextView totalCountText;

  @NonNull
  public final PorterRegularTextView descriptionText;

  @NonNull
  public final PorterBoldTextViewV2 titleText;

  @NonNull
  public final PorterBoldTextView usageText;

  public UsageInfoBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout usageInfoLayout, @NonNull AppCompatImageView nextIcon,
      @NonNull PorterRegularTextView totalCountText,
      @NonNull PorterRegularTextView descriptionText, @NonNull PorterBoldTextViewV2 titleText,
      @NonNull PorterBoldTextView usageText) {
    this.rootView = rootView;
    this.container = container;
    this.usageInfoLayout = usageInfoLayout;
    this.nextIcon = nextIcon;
    this.totalCountText = totalCountText;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.usageText = usageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageInfoBinding2 bind(@NonNull View rootView) {
    // Assigned before every lookup, so a break leaves it naming the view that was not found.
    int id;
    missingId: {
      // This image is required but never stored; if it is absent, bind fails before anything else
      // is checked.
      id = AppResources.ViewIds.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a missing image is reported first, and a root of
      // another type throws ClassCastException only once that image was found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.clUsageInfo;
      ConstraintLayout usageInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (usageInfoLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivNext;
      AppCompatImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      // ivPercent and the tvDivider text further down are presence checks only; either one missing
      // makes bind throw.
      id = AppResources.ViewIds.ivPercent;
      AppCompatImageView ivPercent = ViewBindings.findChildViewById(rootView, id);
      if (ivPercent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.totalCountTxt;
      PorterRegularTextView totalCountText = ViewBindings.findChildViewById(rootView, id);
      if (totalCountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvDescription;
      PorterRegularTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvDivider;
      PorterRegularTextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvTitle;
      PorterBoldTextViewV2 titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.usageText;
      PorterBoldTextView usageText = ViewBindings.findChildViewById(rootView, id);
      if (usageText == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, so both fields point at one view.
      return new UsageInfoBinding2((ConstraintLayout) rootView, container, usageInfoLayout,
          nextIcon, totalCountText, descriptionText, titleText, usageText);
    }
    // For example, if ivNext is missing, id still holds it and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

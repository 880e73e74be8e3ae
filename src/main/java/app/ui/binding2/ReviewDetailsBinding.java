/*
 * Binds the review details layout, a LinearLayout whose children show a goods type and a sender.
 * Each has its own row layout and text, and the layout also holds two title texts. bind searches
 * the root for six child views in a fixed order and stores them with the root, so every field is
 * non-null once bind returns.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

/**
 * A view binding class for the review details layout (goods type and sender)
 */
public final class ReviewDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterRegularTextView goodsTypeTitle;

  @NonNull
  public final PorterRegularTextView pickupContactTitle;

  @NonNull
  public final LinearLayout goodsTypeLayout;

  @NonNull
  public final PorterRegularTextView goodsTypeText;

  @NonNull
  public final LinearLayout senderLayout;

  @NonNull
  public final PorterRegularTextView senderText;

  public ReviewDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull PorterRegularTextView goodsTypeTitle,
      @NonNull PorterRegularTextView pickupContactTitle, @NonNull LinearLayout goodsTypeLayout,
      @NonNull PorterRegularTextView goodsTypeText, @NonNull LinearLayout senderLayout,
      @NonNull PorterRegularTextView senderText) {
    this.rootView = rootView;
    this.goodsTypeTitle = goodsTypeTitle;
    this.pickupContactTitle = pickupContactTitle;
    this.goodsTypeLayout = goodsTypeLayout;
    this.goodsTypeText = goodsTypeText;
    this.senderLayout = senderLayout;
    this.senderText = senderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewDetailsBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, the block is left with id still holding that view's resource.
    // The code after it converts the ID with getResourceName, so the exception carries the full
    // resource name. For example, when only the sender text is absent, the message names
    // review_senderTxt.
    missingId:
    {
      id = AppResources.ViewIds.goodsTypeTitle;
      PorterRegularTextView goodsTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypeTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickupContactTitle;
      PorterRegularTextView pickupContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupContactTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.review_goodsTypeLyt;
      // The declared type of each local decides the cast applied to the found view. A child with a
      // matching ID but a different view class therefore throws ClassCastException instead of
      // being reported as missing.
      LinearLayout goodsTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypeLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.review_goodsTypeTxt;
      PorterRegularTextView goodsTypeText = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypeText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.review_senderLyt;
      LinearLayout senderLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.review_senderTxt;
      PorterRegularTextView senderText = ViewBindings.findChildViewById(rootView, id);
      if (senderText == null) {
        break missingId;
      }

      return new ReviewDetailsBinding((LinearLayout) rootView, goodsTypeTitle, pickupContactTitle,
          goodsTypeLayout, goodsTypeText, senderLayout, senderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

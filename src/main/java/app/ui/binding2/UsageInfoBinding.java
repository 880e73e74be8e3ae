/*
 * Binds an already inflated ConstraintLayout that shows a title, a description, usage text and a
 * total count. bind resolves nine children by id in order and throws NullPointerException naming
 * the first one absent; several of them are required only to be present. The root itself is stored
 * twice, as rootView and as rootContainer.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class UsageInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root rather than looking up a child, so no id
   * check guards it.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout clUsageInfo;

  @NonNull
  public final PorterRegularTextView totalCountTxt;

  @NonNull
  public final PorterRegularTextView tvDescription;

  @NonNull
  public final PorterSemiBoldTextView tvTitle;

  @NonNull
  public final PorterBoldTextView usageText;

  public UsageInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull ConstraintLayout clUsageInfo,
      @NonNull PorterRegularTextView totalCountTxt, @NonNull PorterRegularTextView tvDescription,
      @NonNull PorterSemiBoldTextView tvTitle, @NonNull PorterBoldTextView usageText) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.clUsageInfo = clUsageInfo;
    this.totalCountTxt = totalCountTxt;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.usageText = usageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any missing-view check, so a root that is not a ConstraintLayout
      // fails with ClassCastException whether or not its children are present.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.clUsageInfo;
      ConstraintLayout clUsageInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUsageInfo == null) {
        break missingId;
      }

      id = R.id.ivNext;
      // ivNext, ivPercent, ivPorterGold and tvDivider below must be present for bind to succeed,
      // but none of them is kept in a field, so their views are reachable only by a fresh lookup
      // on the root.
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPercent;
      AppCompatImageView ivPercent = ViewBindings.findChildViewById(rootView, id);
      if (ivPercent == null) {
        break missingId;
      }

      id = R.id.ivPorterGold;
      AppCompatImageView ivPorterGold = ViewBindings.findChildViewById(rootView, id);
      if (ivPorterGold == null) {
        break missingId;
      }

      id = R.id.totalCountTxt;
      PorterRegularTextView totalCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalCountTxt == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      PorterRegularTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      PorterRegularTextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PorterSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.usageText;
      PorterBoldTextView usageText = ViewBindings.findChildViewById(rootView, id);
      if (usageText == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same reference, stored as
      // rootView and as rootContainer.
      return new UsageInfoBinding((ConstraintLayout) rootView, rootContainer, clUsageInfo,
          totalCountTxt, tvDescription, tvTitle, usageText);
    }
    // If, say, tvDivider is absent, id still holds R.id.tvDivider and the message ends with
    // package:id/tvDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

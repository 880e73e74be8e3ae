/*
 * Gives typed access to a ConstraintLayout root and nine of its descendants. bind searches ten ids
 * in a fixed order, casts the root partway through, and returns a binding only if every lookup
 * succeeds. The first absent id ends the search and is reported in a NullPointerException carrying
 * its resource name. eDeliveryNoteWarningText is one of the ten ids and must be present, but it is
 * not kept in any field. The layout must already be inflated, because bind is the only factory
 * here.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class DeliveryNoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView deliveryNoteDownloadText;

  @NonNull
  public final AppCompatImageView deliveryNoteIcon;

  @NonNull
  public final AppCompatImageView deliveryNoteIcon2;

  @NonNull
  public final PorterSemiBoldTextView deliveryNoteStatusTxt;

  @NonNull
  public final PorterRegularTextView deliveryNoteSubtitleTitleTxt;

  @NonNull
  public final PorterSemiBoldTextView deliveryNoteTitleTxt;

  @NonNull
  public final LinearLayout feedbackContainer;

  @NonNull
  public final PorterSemiBoldTextView feedbackCtaTextView;

  @NonNull
  public final PorterBoldTextView feedbackTitleTextView;

  /**
   * Stores the arguments without checking them. deliveryNoteIcon and deliveryNoteIcon2 share a
   * type, as do the three semibold text views, so only the parameter order keeps these fields
   * apart.
   */
  public DeliveryNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView deliveryNoteDownloadText,
      @NonNull AppCompatImageView deliveryNoteIcon, @NonNull AppCompatImageView deliveryNoteIcon2,
      @NonNull PorterSemiBoldTextView deliveryNoteStatusTxt,
      @NonNull PorterRegularTextView deliveryNoteSubtitleTitleTxt,
      @NonNull PorterSemiBoldTextView deliveryNoteTitleTxt, @NonNull LinearLayout feedbackContainer,
      @NonNull PorterSemiBoldTextView feedbackCtaTextView,
      @NonNull PorterBoldTextView feedbackTitleTextView) {
    this.rootView = rootView;
    this.deliveryNoteDownloadText = deliveryNoteDownloadText;
    this.deliveryNoteIcon = deliveryNoteIcon;
    this.deliveryNoteIcon2 = deliveryNoteIcon2;
    this.deliveryNoteStatusTxt = deliveryNoteStatusTxt;
    this.deliveryNoteSubtitleTitleTxt = deliveryNoteSubtitleTitleTxt;
    this.deliveryNoteTitleTxt = deliveryNoteTitleTxt;
    this.feedbackContainer = feedbackContainer;
    this.feedbackCtaTextView = feedbackCtaTextView;
    this.feedbackTitleTextView = feedbackTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryNoteBinding bind(@NonNull View rootView) {
    // Always the id of the latest lookup, which is what the error message reports after a break.
    int id;
    missingId: {
      id = AppResources.ViewIds.deliveryNoteDownloadText;
      PorterRegularTextView deliveryNoteDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteDownloadText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deliveryNoteIcon;
      AppCompatImageView deliveryNoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deliveryNoteIcon2;
      AppCompatImageView deliveryNoteIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteIcon2 == null) {
        break missingId;
      }

      // The cast happens after the first three lookups. A root of the wrong type surfaces as
      // ClassCastException only if those three views were found, and before deliveryNoteStatusTxt
      // is searched.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.deliveryNoteStatusTxt;
      PorterSemiBoldTextView deliveryNoteStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteStatusTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deliveryNoteSubtitleTitleTxt;
      PorterRegularTextView deliveryNoteSubtitleTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteSubtitleTitleTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deliveryNoteTitleTxt;
      PorterSemiBoldTextView deliveryNoteTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteTitleTxt == null) {
        break missingId;
      }

      // This view is required for bind to succeed, but the reference is discarded and never
      // reaches the constructor.
      id = AppResources.ViewIds.eDeliveryNoteWarningText;
      PorterRegularTextView eDeliveryNoteWarningText = ViewBindings.findChildViewById(rootView, id);
      if (eDeliveryNoteWarningText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feedbackContainer;
      // The feedback container and its two text views are each searched from rootView, not from
      // feedbackContainer. The text views only need to sit somewhere under the root.
      LinearLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feedbackCtaTextView;
      PorterSemiBoldTextView feedbackCtaTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCtaTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feedbackTitleTextView;
      PorterBoldTextView feedbackTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitleTextView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. The two
      // AppCompatImageView arguments could be swapped without any compile error.
      return new DeliveryNoteBinding(rootView_, deliveryNoteDownloadText,
          deliveryNoteIcon, deliveryNoteIcon2, deliveryNoteStatusTxt, deliveryNoteSubtitleTitleTxt,
          deliveryNoteTitleTxt, feedbackContainer, feedbackCtaTextView, feedbackTitleTextView);
    }
    // Converts the failing id into its resource name, so the message identifies the missing view,
    // such as feedbackCtaTextView, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

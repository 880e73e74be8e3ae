/*
 * Holds typed references to the views of the ongoing-lifecycle item, so callers reach them as
 * fields instead of by ID lookup. inflate builds the tree from
 * courier_order_ongoing_lifecycle_item_lyt and hands the root to bind. bind looks up each required
 * child by ID in a fixed order, stops at the first one that is absent and throws an exception
 * naming that ID. Otherwise bind passes the found views to the constructor, which only stores its
 * arguments, so bind is the path that ensures every field is non-null and of the declared type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class CaltaVanOngoingLifecycleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.callPartnerBtn. Several field names here differ from their layout IDs, so a
   * renamed ID must be changed in bind, not in the field.
   */
  @NonNull
  public final PorterRegularTextView callPartnerButton;

  @NonNull
  public final View dashedDividerBottom;

  @NonNull
  public final View dashedDividerTop;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final PorterBoldTextView labelText;

  @NonNull
  public final PorterRegularTextView messageText;

  @NonNull
  public final View solidDividerBottom;

  @NonNull
  public final View solidDividerTop;

  @NonNull
  public final PorterRegularTextView subtitleText;

  @NonNull
  public final PorterBoldTextView viewDetailsText;

  public CaltaVanOngoingLifecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView callPartnerButton, @NonNull View dashedDividerBottom,
      @NonNull View dashedDividerTop, @NonNull AppCompatImageView iconImage,
      @NonNull PorterBoldTextView labelText, @NonNull PorterRegularTextView messageText,
      @NonNull View solidDividerBottom, @NonNull View solidDividerTop,
      @NonNull PorterRegularTextView subtitleText, @NonNull PorterBoldTextView viewDetailsText) {
    this.rootView = rootView;
    this.callPartnerButton = callPartnerButton;
    this.dashedDividerBottom = dashedDividerBottom;
    this.dashedDividerTop = dashedDividerTop;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.messageText = messageText;
    this.solidDividerBottom = solidDividerBottom;
    this.solidDividerTop = solidDividerTop;
    this.subtitleText = subtitleText;
    this.viewDetailsText = viewDetailsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each step writes the ID it is about to search for into id before the lookup, so when a null
   * result breaks out of the labeled block, id still names the failing view. For example, if
   * labelTv is absent, the earlier lookups up to iconIv have succeeded, id holds R.id.labelTv, and
   * the message ends with that resource's name, such as package:id/labelTv. actionContainer is
   * checked first, so its absence is reported before any other.
   */
  @NonNull
  public static CaltaVanOngoingLifecycleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionContainer;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.callPartnerBtn;
      PorterRegularTextView callPartnerButton = ViewBindings.findChildViewById(rootView, id);
      if (callPartnerButton == null) {
        break missingId;
      }

      id = R.id.dashedDividerBottom;
      View dashedDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dashedDividerBottom == null) {
        break missingId;
      }

      id = R.id.dashedDividerTop;
      View dashedDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dashedDividerTop == null) {
        break missingId;
      }

      id = R.id.iconIv;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.labelTv;
      PorterBoldTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.messageTV;
      PorterRegularTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.solidDividerBottom;
      View solidDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (solidDividerBottom == null) {
        break missingId;
      }

      id = R.id.solidDividerTop;
      View solidDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (solidDividerTop == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      PorterRegularTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.viewDetailsTv;
      PorterBoldTextView viewDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsText == null) {
        break missingId;
      }

      // The root's type is not checked until this cast. A root that is not a ConstraintLayout
      // passes every lookup and then throws ClassCastException, not the missing-view message.
      return new CaltaVanOngoingLifecycleItemBinding((ConstraintLayout) rootView,
          callPartnerButton, dashedDividerBottom, dashedDividerTop, iconImage, labelText,
          messageText, solidDividerBottom, solidDividerTop, subtitleText, viewDetailsText);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The root is inflated against parent but not attached, so the layout's own layout_ attributes
   * become LayoutParams suited to that parent, and attaching happens through addView. If
   * attachToParent is true and parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static CaltaVanOngoingLifecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.courier_order_ongoing_lifecycle_item_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

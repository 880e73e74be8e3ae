/*
 * Binds a timeline row for an ongoing lifecycle update: an icon, a label, a subtitle, an action
 * container, and dashed and solid dividers above and below. inflate builds the row and passes its
 * root to bind. bind checks eight children in order and throws naming the first missing id. The
 * built holder exposes seven of them along with the root; the action container is required but not
 * kept.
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

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class OngoingLifecycleUpdateItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The dividers are typed as plain View. Both a dashed and a solid variant exist for the top and
   * the bottom, and the binding does not choose between them.
   */
  @NonNull
  public final View dashedDividerBottom;

  @NonNull
  public final View dashedDividerTop;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final PorterRegularTextView labelTv;

  @NonNull
  public final View solidDividerBottom;

  @NonNull
  public final View solidDividerTop;

  @NonNull
  public final PorterRegularTextView subtitleTv;

  /**
   * Assigns the seven kept views and the root; the action container that bind checks is not a
   * parameter.
   */
  public OngoingLifecycleUpdateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dashedDividerBottom, @NonNull View dashedDividerTop,
      @NonNull AppCompatImageView iconIv, @NonNull PorterRegularTextView labelTv,
      @NonNull View solidDividerBottom, @NonNull View solidDividerTop,
      @NonNull PorterRegularTextView subtitleTv) {
    this.rootView = rootView;
    this.dashedDividerBottom = dashedDividerBottom;
    this.dashedDividerTop = dashedDividerTop;
    this.iconIv = iconIv;
    this.labelTv = labelTv;
    this.solidDividerBottom = solidDividerBottom;
    this.solidDividerTop = solidDividerTop;
    this.subtitleTv = subtitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OngoingLifecycleUpdateItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // All eight lookups break to the end of this block. If the first five are found but
    // solidDividerBottom is not, id holds solidDividerBottom and the exception names it.
    missingId: {
      // The action container is checked first and must exist, so a row layout without it fails
      // here before any other child is checked.
      id = AppResources.ViewIds.actionContainer;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dashedDividerBottom;
      // Divider lookups need only the id to match; any View type is accepted for these four.
      View dashedDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dashedDividerBottom == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dashedDividerTop;
      View dashedDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dashedDividerTop == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iconIv;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.labelTv;
      PorterRegularTextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.solidDividerBottom;
      View solidDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (solidDividerBottom == null) {
        break missingId;
      }

      id = AppResources.ViewIds.solidDividerTop;
      View solidDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (solidDividerTop == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subtitleTv;
      PorterRegularTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException at this
      // point.
      return new OngoingLifecycleUpdateItemBinding((ConstraintLayout) rootView,
          dashedDividerBottom, dashedDividerTop, iconIv, labelTv, solidDividerBottom,
          solidDividerTop, subtitleTv);
    }
    // Converts the failed id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OngoingLifecycleUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row root, not parent, so bind searches inside the
    // row.
    View root = inflater.inflate(AppResources.LayoutIds.ongoing_lifecycle_update_item_lyt, parent, false);
    // Adds the row to parent by hand only when requested; either way the same root reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

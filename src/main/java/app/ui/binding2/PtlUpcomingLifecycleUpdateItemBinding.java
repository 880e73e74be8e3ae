/*
 * Binds an upcoming lifecycle update row. bind finds nine children by ID in a fixed order, keeps
 * six of them together with the ConstraintLayout root, and throws naming the first ID that is
 * absent. inflate builds the row from its layout and then delegates to bind, so both entry points
 * share the same checks.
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

public final class PtlUpcomingLifecycleUpdateItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The divider fields are typed as plain View, so only View members are available on them without
   * a cast.
   */
  @NonNull
  public final View dashedDividerBottom;

  @NonNull
  public final View dashedDividerTop;

  @NonNull
  public final PorterRegularTextView labelTv;

  @NonNull
  public final View solidDividerBottom;

  @NonNull
  public final View solidDividerTop;

  @NonNull
  public final PorterRegularTextView subtitleTv;

  public PtlUpcomingLifecycleUpdateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dashedDividerBottom, @NonNull View dashedDividerTop,
      @NonNull PorterRegularTextView labelTv, @NonNull View solidDividerBottom,
      @NonNull View solidDividerTop, @NonNull PorterRegularTextView subtitleTv) {
    this.rootView = rootView;
    this.dashedDividerBottom = dashedDividerBottom;
    this.dashedDividerTop = dashedDividerTop;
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
  public static PtlUpcomingLifecycleUpdateItemBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup, so the exception names the first missing view in this
    // order.
    int id;
    missingId: {
      // actionContainer, iconIv and subtitleTvContainer are checked for presence only. The layout
      // must still contain them or bind throws, although the returned object holds none of them.
      id = AppResources.ViewIds.actionContainer;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dashedDividerBottom;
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

      id = AppResources.ViewIds.subtitleTvContainer;
      // The assignment types this view as ConstraintLayout. A view with this ID but of another
      // class throws ClassCastException here instead of triggering a null break.
      ConstraintLayout subtitleTvContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTvContainer == null) {
        break missingId;
      }

      // Reached after all nine checks pass; the root must itself be a ConstraintLayout for this
      // cast.
      return new PtlUpcomingLifecycleUpdateItemBinding((ConstraintLayout) rootView,
          dashedDividerBottom, dashedDividerTop, labelTv, solidDividerBottom, solidDividerTop,
          subtitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PtlUpcomingLifecycleUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent only supplies layout parameters. The manual addView below
    // honours the caller's flag and requires a non-null parent when the flag is true.
    View root = inflater.inflate(AppResources.LayoutIds.ptl_upcoming_lifecycle_update_item_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

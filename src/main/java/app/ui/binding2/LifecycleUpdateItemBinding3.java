/*
 * Binds one lifecycle-update row under a ConstraintLayout root. bind finds the icon, label,
 * subtitle, and dashed and solid dividers above and below, then hands them to the constructor.
 * inflate creates the row from its layout resource and delegates to bind. Any absent required id
 * ends in a NullPointerException naming it, before the constructor runs.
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

public final class LifecycleUpdateItemBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  public LifecycleUpdateItemBinding3(@NonNull ConstraintLayout rootView,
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
  public static LifecycleUpdateItemBinding3 bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // actionContainer must exist for bind to succeed, yet no field keeps it. It is also checked
      // first, so a layout lacking it reports this id even if others are missing too.
      id = R.id.actionContainer;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.dashedDividerBottom;
      // The four dividers are typed as plain View, so only View methods such as visibility apply
      // to them without a cast.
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
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.labelTv;
      PorterRegularTextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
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
      PorterRegularTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      return new LifecycleUpdateItemBinding3((ConstraintLayout) rootView, dashedDividerBottom,
          dashedDividerTop, iconIv, labelTv, solidDividerBottom, solidDividerTop, subtitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LifecycleUpdateItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent. It
    // also returns the row itself rather than parent, and bind needs the row as its root.
    View root = inflater.inflate(R.layout.ptl_ongoing_lifecycle_update_item_lyt, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. With
    // false, parent may be null and the row is returned unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws with the row already inside parent.
    return bind(root);
  }
}

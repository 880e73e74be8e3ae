/*
 * Binds a list item layout with label, subtitle and divider views, and can inflate that layout
 * itself. inflate creates the view tree, optionally adds it to a parent, then hands it to bind.
 * bind looks up each required child id in order and throws naming the first one missing. The
 * resulting object exposes the found views as final fields and keeps no other state.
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

/**
 * Fields are assigned once in the constructor; the four divider fields are typed as plain View, so
 * callers get only View methods on them.
 */
public final class LifecycleUpdateItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View dashedDividerBottom;

  @NonNull
  public final View dashedDividerTop;

  @NonNull
  public final PorterRegularTextView labelText;

  @NonNull
  public final View solidDividerBottom;

  @NonNull
  public final View solidDividerTop;

  @NonNull
  public final PorterRegularTextView subtitleText;

  public LifecycleUpdateItemBinding2(@NonNull ConstraintLayout root,
      @NonNull View dashedDividerBottom, @NonNull View dashedDividerTop,
      @NonNull PorterRegularTextView labelText, @NonNull View solidDividerBottom,
      @NonNull View solidDividerTop, @NonNull PorterRegularTextView subtitleText) {
    this.root = root;
    this.dashedDividerBottom = dashedDividerBottom;
    this.dashedDividerTop = dashedDividerTop;
    this.labelText = labelText;
    this.solidDividerBottom = solidDividerBottom;
    this.solidDividerTop = solidDividerTop;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LifecycleUpdateItemBinding2 bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, after a break, the message below names the view
    // that was not found.
    int id;
    missingId: {
      // The action container and the icon image are required by bind but not kept in the binding;
      // if either is absent bind throws even though no field would hold it.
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
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.labelTv;
      PorterRegularTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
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
      PorterRegularTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, so a root of another type fails with
      // ClassCastException only after every child lookup has passed.
      return new LifecycleUpdateItemBinding2((ConstraintLayout) rootView, dashedDividerBottom,
          dashedDividerTop, labelText, solidDividerBottom, solidDividerTop, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LifecycleUpdateItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params for
    // the new root, while whether to attach is decided separately below.
    View root = inflater.inflate(AppResources.LayoutIds.upcoming_lifecycle_update_item_lyt, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException;
    // the view is added before bind runs, so a missing child id throws after the view is already
    // in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

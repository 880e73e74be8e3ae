/*
 * Holds typed references to the views of a list-item layout whose root is a ConstraintLayout, so
 * callers read fields instead of calling findViewById. inflate creates the layout and hands the
 * new root to bind, and bind can also be called on a view inflated elsewhere. bind checks eight
 * ids in a fixed order, stops at the first one missing, and throws with that id's resource name.
 * Only six of the found views, plus the root, are kept in the fields, and the constructor sets
 * them once.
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

public final class ActionItemBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dashedDividerBottom;

  @NonNull
  public final View dashedDividerTop;

  /**
   * Filled from the view with id labelTv, and subtitle below from subtitleTv; the field names and
   * the ids differ.
   */
  @NonNull
  public final PorterRegularTextView label;

  @NonNull
  public final View solidDividerBottom;

  @NonNull
  public final View solidDividerTop;

  @NonNull
  public final PorterRegularTextView subtitle;

  public ActionItemBinding4(@NonNull ConstraintLayout rootView,
      @NonNull View dashedDividerBottom, @NonNull View dashedDividerTop,
      @NonNull PorterRegularTextView label, @NonNull View solidDividerBottom,
      @NonNull View solidDividerTop, @NonNull PorterRegularTextView subtitle) {
    this.rootView = rootView;
    this.dashedDividerBottom = dashedDividerBottom;
    this.dashedDividerTop = dashedDividerTop;
    this.label = label;
    this.solidDividerBottom = solidDividerBottom;
    this.solidDividerTop = solidDividerTop;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemBinding4 bind(@NonNull View rootView) {
    // Holds the id being looked up; each break leaves it at the id that failed, which the code
    // after the block turns into a name.
    int id;
    missingId: {
      id = AppResources.ViewIds.actionContainer;
      // The container here and iconIv further down are looked up only to prove they exist; neither
      // is stored, yet a missing one still makes bind throw.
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
      PorterRegularTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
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
      PorterRegularTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new ActionItemBinding4((ConstraintLayout) rootView, dashedDividerBottom,
          dashedDividerTop, label, solidDividerBottom, solidDividerTop, subtitle);
    }
    // Example: if both iconIv and subtitleTv are absent, the checks stop at iconIv, so the message
    // names iconIv. getResourceName gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActionItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so a given parent still supplies layout params, then
    // attaches by hand. attachToParent true needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(AppResources.LayoutIds.ptl_completed_lifecycle_update_item_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Inflates or binds a lifecycle list item whose ConstraintLayout root holds a label, a subtitle
 * and four divider views: top and bottom, in solid and dashed forms. inflate builds the view tree
 * from its layout resource without attaching it, adds it to the parent only when asked, and then
 * calls bind, so both entry points end in the same lookups. bind checks each id it searches for in
 * turn and throws, naming the first missing id, rather than return a partial binding.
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

public final class LifecycleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The divider fields are typed as plain View, so bind accepts a view of any class under these
   * ids.
   */
  @NonNull
  public final View dashedDividerBottom;

  @NonNull
  public final View dashedDividerTop;

  @NonNull
  public final PorterBoldTextView labelText;

  @NonNull
  public final View solidDividerBottom;

  @NonNull
  public final View solidDividerTop;

  @NonNull
  public final PorterRegularTextView subtitleText;

  public LifecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dashedDividerBottom, @NonNull View dashedDividerTop,
      @NonNull PorterBoldTextView labelText, @NonNull View solidDividerBottom,
      @NonNull View solidDividerTop, @NonNull PorterRegularTextView subtitleText) {
    this.rootView = rootView;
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
    return rootView;
  }

  /**
   * The order of the checks decides which id is named when several are missing. For example, with
   * both labelTv and subtitleTv absent, the message names labelTv.
   */
  @NonNull
  public static LifecycleItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.actionContainer;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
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
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.labelTv;
      PorterBoldTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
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

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all the lookups have passed.
      return new LifecycleItemBinding((ConstraintLayout) rootView, dashedDividerBottom,
          dashedDividerTop, labelText, solidDividerBottom, solidDividerTop, subtitleText);
    }
    // Reached only by a break, so id holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Lets a caller create the item and its binding in one call; the parent, when given, shapes the
   * root's layout parameters.
   */
  @NonNull
  public static LifecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated item itself. With true, inflate would
    // return the parent instead, and bind would search the wrong root.
    View root = inflater.inflate(R.layout.courier_order_upcoming_lifecycle_item_lyt, parent, false);
    if (attachToParent) {
      // Attaching is a separate step, so the item is added as the last child of the parent.
      parent.addView(root);
    }
    // The fresh tree is bound like any other, so a layout lacking a required id fails here with
    // the same exception.
    return bind(root);
  }
}

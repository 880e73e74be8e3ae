/*
 * Binds the add-stop empty-stop side bar, a RelativeLayout root holding a count text and two
 * dashed-line views. inflate builds the layout from add_stop_empty_stop_side_bar and passes its
 * root to bind. bind finds the three children in order and throws a NullPointerException naming
 * the first absent one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class EmptyStopSideBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PorterRegularTextView emptyStopCountText;

  @NonNull
  public final View dashedLineBottom;

  @NonNull
  public final View dashedLineTop;

  /**
   * Parameter order differs from field order: the two dashed lines come first, then the root and
   * the text, so positional callers must follow this signature rather than the field list.
   */
  public EmptyStopSideBarBinding(@NonNull View dashedLineBottom, @NonNull View dashedLineTop,
      @NonNull RelativeLayout rootView, @NonNull PorterRegularTextView emptyStopCountText) {
    this.rootView = rootView;
    this.emptyStopCountText = emptyStopCountText;
    this.dashedLineBottom = dashedLineBottom;
    this.dashedLineTop = dashedLineTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStopSideBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order count text, bottom line, top line; if both lines are missing, only
    // emptyStopDashedLineBottom is reported.
    missingId: {
      id = R.id.emptyStopCountTV;
      PorterRegularTextView emptyStopCountText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStopCountText == null) {
        break missingId;
      }

      id = R.id.emptyStopDashedLineBottom;
      View dashedLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (dashedLineBottom == null) {
        break missingId;
      }

      id = R.id.emptyStopDashedLineTop;
      View dashedLineTop = ViewBindings.findChildViewById(rootView, id);
      if (dashedLineTop == null) {
        break missingId;
      }

      return new EmptyStopSideBarBinding(dashedLineBottom, dashedLineTop,
          (RelativeLayout) rootView, emptyStopCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EmptyStopSideBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. Attaching is left to addView
    // so the returned view is the layout root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.add_stop_empty_stop_side_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Binds the add-stop filled stop side bar, a RelativeLayout holding a stop-count text and dashed
 * lines above and below it. inflate creates the layout and passes it to bind, which looks up each
 * child by ID and throws, naming the first one it cannot find.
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

/**
 * A view binding class for filled stop side bar (add stop layout)
 */
public final class FilledStopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PorterRegularTextView filledStopCount;

  @NonNull
  public final View dashedLineBottom;

  @NonNull
  public final View dashedLineTop;

  /**
   * The parameter order differs from the field order: the two dashed lines come first and the root
   * comes third, so callers passing arguments by position must follow this order.
   */
  public FilledStopBinding(@NonNull View dashedLineBottom, @NonNull View dashedLineTop,
      @NonNull RelativeLayout rootView, @NonNull PorterRegularTextView filledStopCount) {
    this.rootView = rootView;
    this.filledStopCount = filledStopCount;
    this.dashedLineBottom = dashedLineBottom;
    this.dashedLineTop = dashedLineTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilledStopBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the ID of the view that was just found missing, and the code after the
    // block turns it into a resource name for the exception message.
    missingId:
    {
      id = AppResources.ViewIds.filledStopCountTV;
      PorterRegularTextView filledStopCount = ViewBindings.findChildViewById(rootView, id);
      if (filledStopCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.filledStopDashedLineBottom;
      View dashedLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (dashedLineBottom == null) {
        break missingId;
      }

      id = AppResources.ViewIds.filledStopDashedLineTop;
      View dashedLineTop = ViewBindings.findChildViewById(rootView, id);
      if (dashedLineTop == null) {
        break missingId;
      }

      return new FilledStopBinding(dashedLineBottom, dashedLineTop, (RelativeLayout) rootView,
          filledStopCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FilledStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root instead of the parent,
    // which is what bind needs, while parent still supplies the layout parameters. A true
    // attachToParent with a null parent reaches addView on null.
    View root = inflater.inflate(AppResources.LayoutIds.add_stop_filled_stop_side_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

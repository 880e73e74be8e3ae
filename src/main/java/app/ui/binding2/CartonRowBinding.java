/*
 * Wraps a row layout holding two text views and offers two ways to obtain it. inflate creates the
 * row from the item_carton_row layout and then calls bind, while bind attaches to a tree inflated
 * elsewhere. bind fails with a NullPointerException naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class CartonRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PorterRegularTextView tvCartonCount;

  @NonNull
  public final PorterRegularTextView tvCartonType;

  public CartonRowBinding(@NonNull ConstraintLayout root,
      @NonNull PorterRegularTextView tvCartonCount,
      @NonNull PorterRegularTextView tvCartonType) {
    this.root = root;
    this.tvCartonCount = tvCartonCount;
    this.tvCartonType = tvCartonType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CartonRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Count is checked before type, so if both views are missing the message names the count
      // view.
      id = AppResources.ViewIds.tvCartonCount;
      PorterRegularTextView tvCartonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartonCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvCartonType;
      PorterRegularTextView tvCartonType = ViewBindings.findChildViewById(rootView, id);
      if (tvCartonType == null) {
        break missingId;
      }

      return new CartonRowBinding((ConstraintLayout) rootView, tvCartonCount, tvCartonType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CartonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while using attachToRoot false lets the inflater build layout params from
    // parent without adding the view; adding is done separately below.
    View root = inflater.inflate(AppResources.LayoutIds.item_carton_row, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return CartonRowBinding.bind(root);
  }
}

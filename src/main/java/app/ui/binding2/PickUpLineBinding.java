/*
 * Binds the pick-up side-bar row, a RelativeLayout holding a dashed line and an icon. bind
 * requires both child ids, keeps only the dashed line, and throws a NullPointerException naming
 * the first one missing. inflate creates add_stop_pickup_side_bar, optionally adds it to parent
 * and then binds it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PickUpLineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View dashedLine;

  public PickUpLineBinding(@NonNull RelativeLayout root, @NonNull View dashedLine) {
    this.root = root;
    this.dashedLine = dashedLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickUpLineBinding bind(@NonNull View rootView) {
    // Every child is required; the id of the first missing one is reported below.
    int id;
    // If pickUpDashedLineView is missing, the icon is never searched, so only the line's id
    // appears in the message.
    missingId: {
      id = AppResources.ViewIds.pickUpDashedLineView;
      View dashedLine = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pickUpIconIV;
      ImageView pickUpIconIV = ViewBindings.findChildViewById(rootView, id);
      if (pickUpIconIV == null) {
        break missingId;
      }

      return new PickUpLineBinding((RelativeLayout) rootView, dashedLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PickUpLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.add_stop_pickup_side_bar, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing child is reported after the view is already
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Binds the view_include_labour_switch layout, a SwitchCompat and a FrameLayout under a
 * FrameLayout root. inflate creates the tree and calls bind, which requires both children and
 * throws naming the first one that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LabourSwitchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under R.id.includeLabourSwitch, and labourSwitchImage under R.id.includeLabourSwitchImg,
   * so the Java names drop the include prefix of their IDs.
   */
  @NonNull
  public final SwitchCompat labourSwitch;

  @NonNull
  public final FrameLayout labourSwitchImage;

  public LabourSwitchBinding(@NonNull FrameLayout rootView, @NonNull SwitchCompat labourSwitch,
      @NonNull FrameLayout labourSwitchImage) {
    this.rootView = rootView;
    this.labourSwitch = labourSwitch;
    this.labourSwitchImage = labourSwitchImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabourSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeLabourSwitch;
      SwitchCompat labourSwitch = ViewBindings.findChildViewById(rootView, id);
      if (labourSwitch == null) {
        break missingId;
      }

      id = R.id.includeLabourSwitchImg;
      FrameLayout labourSwitchImage = ViewBindings.findChildViewById(rootView, id);
      if (labourSwitchImage == null) {
        break missingId;
      }

      // Both lookups must succeed before the root is cast. A root that is not a FrameLayout then
      // fails with ClassCastException rather than with the missing-view message.
      return new LabourSwitchBinding((FrameLayout) rootView, labourSwitch, labourSwitchImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LabourSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.view_include_labour_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

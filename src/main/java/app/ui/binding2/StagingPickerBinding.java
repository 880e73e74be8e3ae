/*
 * Binds a view tree whose root is a StagingPickerView and keeps typed references to a bottom
 * LinearLayout, a header edit text and an inner CoordinatorLayout. bind finds the three children
 * beneath the root, throws with the resource name of the first one absent, and only then casts the
 * root. There is no inflate method, so the tree must already exist.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.root.stagingpicker.StagingPickerView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;

public final class StagingPickerBinding implements ViewBinding {

  @NonNull
  public final StagingPickerView root;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final PorterRegularEditText headersInput;

  /**
   * A descendant found by ID and distinct from root, which is the StagingPickerView itself.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @Override
  @NonNull
  public StagingPickerView getRoot() {
    return root;
  }

  public StagingPickerBinding(@NonNull StagingPickerView root, @NonNull LinearLayout bottomLayout,
      @NonNull PorterRegularEditText headersInput, @NonNull CoordinatorLayout rootLayout) {
    this.root = root;
    this.bottomLayout = bottomLayout;
    this.headersInput = headersInput;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static StagingPickerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported with its ID below.
    int id;
    missingId: {
      id = AppResources.ViewIds.stagingPickerBottomLayout;
      // For example, if stagingPickerBottomLayout is absent, the block is left here and neither
      // the headers nor the root layout is looked up.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.stagingPickerHeaders;
      PorterRegularEditText headersInput = ViewBindings.findChildViewById(rootView, id);
      if (headersInput == null) {
        break missingId;
      }

      id = AppResources.ViewIds.stagingPickerRootLayout;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The root cast comes after all three lookups. A missing child is reported before a root of
      // another type raises ClassCastException.
      return new StagingPickerBinding((StagingPickerView) rootView, bottomLayout, headersInput,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

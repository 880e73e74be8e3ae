/*
 * Binds a ConstraintLayout holding a title, an error text and a RecyclerView list, taking a root
 * that was already inflated. bind casts the root first, then finds the three children by ID and
 * throws for the first one that is missing.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ZalviRiaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the root view itself, so container and rootView always refer to the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final PorterRegularTextView zalviRiaError;

  @NonNull
  public final RecyclerView zalviRiaList;

  @NonNull
  public final PorterSemiBoldTextView zalviRiaTitle;

  public ZalviRiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull PorterRegularTextView zalviRiaError,
      @NonNull RecyclerView zalviRiaList,
      @NonNull PorterSemiBoldTextView zalviRiaTitle) {
    this.rootView = rootView;
    this.container = container;
    this.zalviRiaError = zalviRiaError;
    this.zalviRiaList = zalviRiaList;
    this.zalviRiaTitle = zalviRiaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZalviRiaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child ID is missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.zalviRiaError;
      PorterRegularTextView zalviRiaError = ViewBindings.findChildViewById(rootView, id);
      if (zalviRiaError == null) {
        break missingId;
      }

      // The list comes from R.id.zalviRiaRV while its field is zalviRiaList. The other two IDs
      // match their field names.
      id = R.id.zalviRiaRV;
      RecyclerView zalviRiaList = ViewBindings.findChildViewById(rootView, id);
      if (zalviRiaList == null) {
        break missingId;
      }

      id = R.id.zalviRiaTitle;
      PorterSemiBoldTextView zalviRiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (zalviRiaTitle == null) {
        break missingId;
      }

      return new ZalviRiaBinding((ConstraintLayout) rootView, container,
          zalviRiaError, zalviRiaList, zalviRiaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

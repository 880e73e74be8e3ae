/*
 * Binds a consignment-note row: bind requires a download text view, an icon and a label under a
 * ConstraintLayout root, and the binding keeps the download view and the label alongside the root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ConsignmentNoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView consignmentNoteDownloadBtn;

  @NonNull
  public final PorterSemiBoldTextView consignmentNoteLabel;

  public ConsignmentNoteBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final PorterRegularTextView consignmentNoteDownloadBtn,
      @NonNull final PorterSemiBoldTextView consignmentNoteLabel) {
    this.rootView = rootView;
    this.consignmentNoteDownloadBtn = consignmentNoteDownloadBtn;
    this.consignmentNoteLabel = consignmentNoteLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsignmentNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.consignmentNoteDownloadBtn;
      PorterRegularTextView consignmentNoteDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (consignmentNoteDownloadBtn == null) {
        break missingId;
      }

      // The icon must exist for bind to succeed, but the constructor takes no icon, so the binding
      // exposes no field for it.
      id = AppResources.ViewIds.consignmentNoteIcon;
      AppCompatImageView consignmentNoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (consignmentNoteIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.consignmentNoteLabel;
      PorterSemiBoldTextView consignmentNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (consignmentNoteLabel == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups; a root that is not a ConstraintLayout
      // throws ClassCastException, not the missing-view exception.
      return new ConsignmentNoteBinding((ConstraintLayout) rootView, consignmentNoteDownloadBtn,
          consignmentNoteLabel);
    }
    // id holds whichever of consignmentNoteDownloadBtn, consignmentNoteIcon or
    // consignmentNoteLabel was checked last, which is the first one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the cancellation confirmation layout's views, so callers reach them as
 * fields instead of looking them up by id. The static bind method is the entry point. It finds
 * each required child of an already inflated CancellationConfirmationView and stops at the first
 * id that is missing. If all are found, it passes them to the constructor, whose fields then never
 * change, and getRoot hands back the same root that bind received.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip.cancellationconfirmation.CancellationConfirmationView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextViewV2;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * Every field is public and final, so one binding is a fixed snapshot of one view tree; a new tree
 * needs a new bind call.
 */
public final class CancellationConfirmationBinding implements ViewBinding {
  @NonNull
  public final CancellationConfirmationView rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final LinearLayout cancellationConfirmationBottomSheetLyt;

  @NonNull
  public final CoordinatorLayout cancellationConfirmationRootLyt;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final Button keepOrderBtn;

  @NonNull
  public final PorterSemiBoldTextView subtitleTV;

  @NonNull
  public final PorterBoldTextViewV2 titleTV;

  public CancellationConfirmationBinding(@NonNull CancellationConfirmationView rootView,
      @NonNull Button cancelBtn, @NonNull LinearLayout cancellationConfirmationBottomSheetLyt,
      @NonNull CoordinatorLayout cancellationConfirmationRootLyt, @NonNull ImageView iconIv,
      @NonNull Button keepOrderBtn, @NonNull PorterSemiBoldTextView subtitleTV,
      @NonNull PorterBoldTextViewV2 titleTV) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cancellationConfirmationBottomSheetLyt = cancellationConfirmationBottomSheetLyt;
    this.cancellationConfirmationRootLyt = cancellationConfirmationRootLyt;
    this.iconIv = iconIv;
    this.keepOrderBtn = keepOrderBtn;
    this.subtitleTV = subtitleTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public CancellationConfirmationView getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationConfirmationBinding bind(@NonNull View view) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The lookups run in field order and stop at the first null, so when two views are missing the
    // error names only the one checked first, for example cancelBtn before keepOrderBtn.
    missingId: {
      id = AppResources.ViewIds.cancelBtn;
      // findChildViewById searches the children below view, so an id set on the root itself is not
      // matched here.
      Button cancelBtn = ViewBindings.findChildViewById(view, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancellationConfirmationBottomSheetLyt;
      LinearLayout cancellationConfirmationBottomSheetLyt = ViewBindings.findChildViewById(view, id);
      if (cancellationConfirmationBottomSheetLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancellationConfirmationRootLyt;
      CoordinatorLayout cancellationConfirmationRootLyt = ViewBindings.findChildViewById(view, id);
      if (cancellationConfirmationRootLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(view, id);
      if (iconIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.keepOrderBtn;
      Button keepOrderBtn = ViewBindings.findChildViewById(view, id);
      if (keepOrderBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subtitleTV;
      PorterSemiBoldTextView subtitleTV = ViewBindings.findChildViewById(view, id);
      if (subtitleTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTV;
      PorterBoldTextViewV2 titleTV = ViewBindings.findChildViewById(view, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast assumes view is the CancellationConfirmationView root; any other root type throws
      // ClassCastException, and only after every lookup has passed.
      return new CancellationConfirmationBinding((CancellationConfirmationView) view, cancelBtn,
          cancellationConfirmationBottomSheetLyt, cancellationConfirmationRootLyt, iconIv,
          keepOrderBtn, subtitleTV, titleTV);
    }
    // Reached only through a break, so id still holds the one id that was not found;
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a bottom sheet layout whose top element is a PribeFenView. It exposes the sheet container,
 * a close icon, a message with its container, an edit field with its title, a save button and a
 * spacer. bind looks up each required child by id in a fixed order, writing the id to a shared
 * local first, and leaves the labeled block on the first null. The code after the block turns that
 * id into a resource name and throws NullPointerException. The instance is built only when all
 * lookups succeed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.pribefen.view.PribeFenView;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * The root is the PribeFenView itself, so getRoot hands back that view with its own type.
 */
public final class PribeFenBottomSheetBinding implements ViewBinding {
  @NonNull
  public final PribeFenView rootView;

  @NonNull
  public final LinearLayout bottomSheetLyt;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final PorterSemiBoldTextView message;

  @NonNull
  public final LinearLayout messageLyt;

  @NonNull
  public final PorterRegularEditText retainCartonsEt;

  @NonNull
  public final PorterSemiBoldTextView retainCartonsTitleTv;

  /**
   * rootLyt is the CoordinatorLayout carrying the rootLyt id. It is held apart from rootView,
   * which is the PribeFenView.
   */
  @NonNull
  public final CoordinatorLayout rootLyt;

  @NonNull
  public final PorterRegularButton saveBtn;

  /**
   * Kept as a plain View, so any view class with this id passes bind.
   */
  @NonNull
  public final View spacerView;

  /**
   * bottomSheetLyt and messageLyt are both LinearLayout, and message and retainCartonsTitleTv are
   * both PorterSemiBoldTextView. Swapped arguments would therefore compile, so the order must stay
   * aligned with the call in bind.
   */
  public PribeFenBottomSheetBinding(@NonNull PribeFenView rootView,
      @NonNull LinearLayout bottomSheetLyt, @NonNull ImageView closeIv,
      @NonNull PorterSemiBoldTextView message, @NonNull LinearLayout messageLyt,
      @NonNull PorterRegularEditText retainCartonsEt,
      @NonNull PorterSemiBoldTextView retainCartonsTitleTv, @NonNull CoordinatorLayout rootLyt,
      @NonNull PorterRegularButton saveBtn, @NonNull View spacerView) {
    this.rootView = rootView;
    this.bottomSheetLyt = bottomSheetLyt;
    this.closeIv = closeIv;
    this.message = message;
    this.messageLyt = messageLyt;
    this.retainCartonsEt = retainCartonsEt;
    this.retainCartonsTitleTv = retainCartonsTitleTv;
    this.rootLyt = rootLyt;
    this.saveBtn = saveBtn;
    this.spacerView = spacerView;
  }

  @Override
  @NonNull
  public PribeFenView getRoot() {
    return rootView;
  }

  @NonNull
  public static PribeFenBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is read after the block only when a lookup
    // failed.
    int id;
    missingId: {
      id = AppResources.ViewIds.bottomSheetLyt;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // throws ClassCastException at the assignment instead of the missing-view error.
      LinearLayout bottomSheetLyt = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.enterCartonNumberLyt;
      NestedScrollView enterCartonNumberLyt = ViewBindings.findChildViewById(rootView, id);
      if (enterCartonNumberLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.message;
      PorterSemiBoldTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = AppResources.ViewIds.messageLyt;
      LinearLayout messageLyt = ViewBindings.findChildViewById(rootView, id);
      if (messageLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.retainCartonsEt;
      PorterRegularEditText retainCartonsEt = ViewBindings.findChildViewById(rootView, id);
      if (retainCartonsEt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.retainCartonsTitleTv;
      PorterSemiBoldTextView retainCartonsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (retainCartonsTitleTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rootLyt;
      CoordinatorLayout rootLyt = ViewBindings.findChildViewById(rootView, id);
      if (rootLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.saveBtn;
      PorterRegularButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.spacerView;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      // Casting to PribeFenView means this binding fits only layouts whose top element is that
      // view.
      return new PribeFenBottomSheetBinding((PribeFenView) rootView, bottomSheetLyt, closeIv,
          message, messageLyt, retainCartonsEt, retainCartonsTitleTv, rootLyt, saveBtn, spacerView);
    }
    // getResourceName maps the id to its resource name; it is called only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // The cause is a missing view but the thrown type is NullPointerException, so code that
    // handles this layout error must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

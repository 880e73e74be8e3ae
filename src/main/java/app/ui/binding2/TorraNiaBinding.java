/*
 * Binds a reasons form laid out in a CoordinatorLayout. It has a RadioGroup of reasons inside a
 * NestedScrollView, a comment EditText, a title, and go-back and submit buttons. bind looks up
 * eleven child ids in a fixed order and stores eight of them with the root. The first id not found
 * is turned into its resource name for the exception. The constructor sets each field once.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.torvedor.drafttrips.torrania.TorraNiaView;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * The root is a TorraNiaView, so this binding fits only a layout whose root is that view
 * type.
 */
public final class TorraNiaBinding implements ViewBinding {
  /**
   * This is the same object as rootView in bind, typed as TorraNiaView so callers can reach that
   * view's own methods without casting.
   */
  @NonNull
  public final TorraNiaView root;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * rootLayout is a CoordinatorLayout child found by id, separate from root, which is the
   * TorraNiaView passed to bind.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final PorterSemiBoldTextView title;

  @NonNull
  public final PorterRegularEditText comment;

  @NonNull
  public final PorterRegularButton goBackButton;

  @NonNull
  public final RadioGroup reasonsGroup;

  @NonNull
  public final NestedScrollView reasonsScroll;

  @NonNull
  public final PorterRegularButton submitButton;

  /**
   * Takes the views without checking them. Only bind verifies that they are present, so direct
   * callers must pass non-null views from the matching layout.
   */
  public TorraNiaBinding(@NonNull TorraNiaView root,
      @NonNull LinearLayout bottomLayout, @NonNull CoordinatorLayout rootLayout,
      @NonNull PorterSemiBoldTextView title, @NonNull PorterRegularEditText comment,
      @NonNull PorterRegularButton goBackButton, @NonNull RadioGroup reasonsGroup,
      @NonNull NestedScrollView reasonsScroll, @NonNull PorterRegularButton submitButton) {
    this.root = root;
    this.bottomLayout = bottomLayout;
    this.rootLayout = rootLayout;
    this.title = title;
    this.comment = comment;
    this.goBackButton = goBackButton;
    this.reasonsGroup = reasonsGroup;
    this.reasonsScroll = reasonsScroll;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public TorraNiaView getRoot() {
    return root;
  }

  /**
   * Every child below must be present, or a NullPointerException names the first missing id.
   * rootView must be a TorraNiaView, or the final cast throws ClassCastException.
   */
  @NonNull
  public static TorraNiaBinding bind(@NonNull View rootView) {
    // Every child is required; the id of the first missing one is reported below.
    int id;
    // The lookups run from bottomActionsLyt first to titleLyt last. If only titleLyt is absent,
    // ten lookups succeed before the block exits with id set to titleLyt.
    missingId: {
      id = AppResources.ViewIds.bottomActionsLyt;
      LinearLayout bottomActionsLyt = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionsLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancelTripBottomLyt;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancelTripRootLyt;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancelTripTitle;
      PorterSemiBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancellationChargeMsg;
      PorterRegularTextView cancellationChargeMsg = ViewBindings.findChildViewById(rootView, id);
      if (cancellationChargeMsg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancellationComment;
      PorterRegularEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = AppResources.ViewIds.goBackBtn;
      PorterRegularButton goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.radioGroupReasonsHolder;
      // reasonsGroup is bound with whatever children the layout gives it, and bind adds no radio
      // buttons to it.
      RadioGroup reasonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonsGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reasonsLyt;
      NestedScrollView reasonsScroll = ViewBindings.findChildViewById(rootView, id);
      if (reasonsScroll == null) {
        break missingId;
      }

      id = AppResources.ViewIds.submitBtn;
      PorterRegularButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleLyt;
      LinearLayout titleLyt = ViewBindings.findChildViewById(rootView, id);
      if (titleLyt == null) {
        break missingId;
      }

      return new TorraNiaBinding((TorraNiaView) rootView, bottomLayout, rootLayout,
          title, comment, goBackButton, reasonsGroup, reasonsScroll, submitButton);
    }
    // This line is reached only through a break, since the block's last statement returns. id here
    // therefore always names a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

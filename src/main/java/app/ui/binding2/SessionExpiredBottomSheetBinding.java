/*
 * Binds the session-expired bottom sheet, whose root is a SessionExpiredBottomSheetView. bind
 * looks up seven children by id in a fixed order and stops at the first absent one, reporting its
 * resource name in a NullPointerException. Six of the found views, together with the cast root, go
 * to the constructor. All fields are final and set only there, so a binding, once built, keeps
 * pointing at the same views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedout.sessionexpired.SessionExpiredBottomSheetView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class SessionExpiredBottomSheetBinding implements ViewBinding {
  @NonNull
  public final SessionExpiredBottomSheetView rootView;

  @NonNull
  public final ConstraintLayout primaryErrorBtnLyt;

  @NonNull
  public final PorterSemiBoldTextView primaryErrorBtnTv;

  /**
   * Found among the root's children under id sessionExpiredBottomSheetRoot, not taken from the
   * root cast as rootView is.
   */
  @NonNull
  public final CoordinatorLayout sessionExpiredBottomSheetRoot;

  @NonNull
  public final ConstraintLayout sessionExpiredContainer;

  @NonNull
  public final PorterBoldTextView sessionExpiredHeaderTv;

  @NonNull
  public final PorterRegularTextView sessionExpiredMessageTv;

  public SessionExpiredBottomSheetBinding(@NonNull SessionExpiredBottomSheetView rootView,
      @NonNull ConstraintLayout primaryErrorBtnLyt,
      @NonNull PorterSemiBoldTextView primaryErrorBtnTv,
      @NonNull CoordinatorLayout sessionExpiredBottomSheetRoot,
      @NonNull ConstraintLayout sessionExpiredContainer,
      @NonNull PorterBoldTextView sessionExpiredHeaderTv,
      @NonNull PorterRegularTextView sessionExpiredMessageTv) {
    this.rootView = rootView;
    this.primaryErrorBtnLyt = primaryErrorBtnLyt;
    this.primaryErrorBtnTv = primaryErrorBtnTv;
    this.sessionExpiredBottomSheetRoot = sessionExpiredBottomSheetRoot;
    this.sessionExpiredContainer = sessionExpiredContainer;
    this.sessionExpiredHeaderTv = sessionExpiredHeaderTv;
    this.sessionExpiredMessageTv = sessionExpiredMessageTv;
  }

  @Override
  @NonNull
  public SessionExpiredBottomSheetView getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionExpiredBottomSheetBinding bind(@NonNull View rootView) {
    // After a failed lookup, id still holds that lookup's id. For example, if primaryErrorBtnLyt
    // and primaryErrorBtnTV are found but sessionExpiredBottomSheetRoot is not, the message names
    // sessionExpiredBottomSheetRoot and the last four ids are never checked.
    int id;
    missingId: {
      id = R.id.primaryErrorBtnLyt;
      ConstraintLayout primaryErrorBtnLyt = ViewBindings.findChildViewById(rootView, id);
      if (primaryErrorBtnLyt == null) {
        break missingId;
      }

      id = R.id.primaryErrorBtnTV;
      PorterSemiBoldTextView primaryErrorBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (primaryErrorBtnTv == null) {
        break missingId;
      }

      id = R.id.sessionExpiredBottomSheetRoot;
      // findChildViewById is generic, so a view with this id that is not a CoordinatorLayout fails
      // with ClassCastException here rather than taking the missing-id path.
      CoordinatorLayout sessionExpiredBottomSheetRoot = ViewBindings.findChildViewById(rootView, id);
      if (sessionExpiredBottomSheetRoot == null) {
        break missingId;
      }

      id = R.id.sessionExpiredContainer;
      ConstraintLayout sessionExpiredContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionExpiredContainer == null) {
        break missingId;
      }

      id = R.id.sessionExpiredHeaderTV;
      PorterBoldTextView sessionExpiredHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (sessionExpiredHeaderTv == null) {
        break missingId;
      }

      // sessionExpiredIV is required for bind to succeed, yet the binding keeps no reference to
      // it.
      id = R.id.sessionExpiredIV;
      AppCompatImageView sessionExpiredIv = ViewBindings.findChildViewById(rootView, id);
      if (sessionExpiredIv == null) {
        break missingId;
      }

      id = R.id.sessionExpiredMessageTV;
      PorterRegularTextView sessionExpiredMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (sessionExpiredMessageTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view is not a
      // SessionExpiredBottomSheetView. It runs only after all seven lookups succeed.
      return new SessionExpiredBottomSheetBinding((SessionExpiredBottomSheetView) rootView,
          primaryErrorBtnLyt, primaryErrorBtnTv, sessionExpiredBottomSheetRoot,
          sessionExpiredContainer, sessionExpiredHeaderTv, sessionExpiredMessageTv);
    }
    // Resources.getResourceName renders the id as package:type/entry for the message, and it
    // throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

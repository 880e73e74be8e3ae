/*
 * Wraps an inflated layout with a ConstraintLayout root and exposes its two buttons through final
 * fields; bind looks up three required children by id in order and fails on the first one absent.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binding.AppResources.ViewIds;

import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;

public final class CancelTalkButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularButton cancelActionBtn;

  @NonNull
  public final PorterRegularButton talkActionBtn;

  public CancelTalkButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularButton cancelActionBtn, @NonNull PorterRegularButton talkActionBtn) {
    this.rootView = rootView;
    this.cancelActionBtn = cancelActionBtn;
    this.talkActionBtn = talkActionBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelTalkButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.cancelActionBtn;
      PorterRegularButton cancelActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelActionBtn == null) {
        break missingId;
      }

      // This child must exist for bind to succeed, though the finished binding keeps no field for
      // it.
      id = ViewIds.cancelConfirmLyt;
      LinearLayout cancelConfirmLyt = ViewBindings.findChildViewById(rootView, id);
      if (cancelConfirmLyt == null) {
        break missingId;
      }

      id = ViewIds.talkActionBtn;
      PorterRegularButton talkActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (talkActionBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; the lookups
      // above inspect only children, not the root type.
      return new CancelTalkButtonsBinding((ConstraintLayout) rootView, cancelActionBtn, talkActionBtn);
    }
    // This line is reached only by a break, with id still set to the lookup that returned null,
    // e.g. talkActionBtn when both earlier views were present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

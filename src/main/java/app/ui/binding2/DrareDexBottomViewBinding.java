/*
 * Ties a bottom-panel root to three nested bindings, one per included layout. bind finds each
 * include's root view by id under the outer root and hands it at once to that layout's own bind.
 * Each nested binding is therefore built before the next outer lookup starts. A missing include
 * root throws with its resource name.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.pelvano.DrareDexBottomView;

/**
 * Binding whose root is an DrareDexBottomView. Every other field is a nested binding for an
 * included layout: retry, quotation and session-expired.
 */
public final class DrareDexBottomViewBinding implements ViewBinding {
  @NonNull
  public final DrareDexBottomView rootView;

  /**
   * Built from the view under the somethingWentWrongView id, not from the outer root.
   */
  @NonNull
  public final RetryBinding2 somethingWentWrong;

  @NonNull
  public final QuotationBinding drareDexBottom;

  @NonNull
  public final SessionExpiredBinding drareDexSessionExpired;

  public DrareDexBottomViewBinding(@NonNull DrareDexBottomView rootView,
      @NonNull RetryBinding2 somethingWentWrong, @NonNull QuotationBinding drareDexBottom,
      @NonNull SessionExpiredBinding drareDexSessionExpired) {
    this.rootView = rootView;
    this.somethingWentWrong = somethingWentWrong;
    this.drareDexBottom = drareDexBottom;
    this.drareDexSessionExpired = drareDexSessionExpired;
  }

  @Override
  @NonNull
  public DrareDexBottomView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrareDexBottomViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = AppResources.ViewIds.somethingWentWrongView;
      View somethingWentWrongView = ViewBindings.findChildViewById(rootView, id);
      if (somethingWentWrongView == null) {
        break missingId;
      }
      // Runs before the next outer lookup, so any exception from the nested bind propagates as is
      // and the remaining includes are never checked.
      RetryBinding2 binding_somethingWentWrong = RetryBinding2.bind(somethingWentWrongView);

      id = AppResources.ViewIds.drareDexBottomView;
      View drareDexBottomView = ViewBindings.findChildViewById(rootView, id);
      if (drareDexBottomView == null) {
        break missingId;
      }
      QuotationBinding binding_drareDexBottom = QuotationBinding.bind(drareDexBottomView);

      id = AppResources.ViewIds.drareDexSessionExpiredView;
      View drareDexSessionExpiredView = ViewBindings.findChildViewById(rootView, id);
      if (drareDexSessionExpiredView == null) {
        break missingId;
      }
      SessionExpiredBinding binding_drareDexSessionExpired = SessionExpiredBinding.bind(drareDexSessionExpiredView);

      // The outer root is cast only here, after all three nested bindings exist, so a root of
      // another class throws ClassCastException after the nested binds have already run.
      return new DrareDexBottomViewBinding((DrareDexBottomView) rootView, binding_somethingWentWrong, binding_drareDexBottom, binding_drareDexSessionExpired);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a small layout rooted at a ConstraintLayout with two required text views. bind checks both
 * ids in order inside a labeled block, and a missing one sends control past the return to a throw
 * that names it by resource name.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class PrideFenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView prideFenAppliedTxt;

  @NonNull
  public final PorterRegularTextView prideFenViewDetailsBtn;

  /**
   * Both text views share one type, so the order prideFenAppliedTxt then prideFenViewDetailsBtn
   * must match the call in bind; a swap would still compile.
   */
  public PrideFenBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView prideFenAppliedTxt,
      @NonNull PorterRegularTextView prideFenViewDetailsBtn) {
    this.rootView = rootView;
    this.prideFenAppliedTxt = prideFenAppliedTxt;
    this.prideFenViewDetailsBtn = prideFenViewDetailsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrideFenBinding bind(@NonNull View rootView) {
    int id;
    // If prideFenAppliedTxt is absent, the second lookup is skipped and the error names
    // prideFenAppliedTxt.
    missingId: {
      id = AppResources.ViewIds.prideFenAppliedTxt;
      PorterRegularTextView prideFenAppliedTxt = ViewBindings.findChildViewById(rootView, id);
      if (prideFenAppliedTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.prideFenViewDetailsBtn;
      PorterRegularTextView prideFenViewDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (prideFenViewDetailsBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // both lookups pass.
      return new PrideFenBinding((ConstraintLayout) rootView, prideFenAppliedTxt,
          prideFenViewDetailsBtn);
    }
    // Reached only through a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

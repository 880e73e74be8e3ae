/*
 * Binds one text field and two click handlers of a ValreZa to views found under a source view, and
 * undoes that in unbind. The constructor must run before unbind; unbind clears the target
 * reference first, so a second call throws.
 */
package com.zenrevan.android.customerapp.loggedin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;

public final class ValreZa_ViewBinding implements Unbinder {
  private ValreZa target;

  /**
   * Kept so unbind can detach the click listener set on it.
   */
  private View addMoneyButtonView;

  private View cancelButtonView;

  public ValreZa_ViewBinding(ValreZa target, View source) {
    this.target = target;

    View view;
    target.minBalanceTV = Utils.findRequiredViewAsType(source, R.id.minBalanceTV, "field 'minBalanceTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addMoneyButton, "method 'onAddMoneyClick'");
    addMoneyButtonView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
    // clicks after the previous one, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddMoneyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelButton, "method 'onCancelClick'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    ValreZa target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.minBalanceTV = null;

    addMoneyButtonView.setOnClickListener(null);
    addMoneyButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}

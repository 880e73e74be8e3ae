/*
 * Connects the cancel-trip screen's back button, title, submit button, comment input and group of
 * reason radio buttons to a CancelTripView, reading them from the source view it is handed.
 * Construction binds all five in one pass and throws on the first one that is missing; unbind
 * reverses this a single time.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class CancelTripView_ViewBinding implements Unbinder {
  private CancelTripView target;

  /**
   * The target's fields are written in order, so if a later lookup throws, the fields bound before
   * it stay set on the target.
   */
  public CancelTripView_ViewBinding(CancelTripView target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", AppCompatImageView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", PorterSemiBoldTextView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.cancelView_submitBtn, "field 'submitBtn'", PorterRegularButton.class);
    target.commentET = Utils.findRequiredViewAsType(source, R.id.cancelView_commentTV, "field 'commentET'", PorterRegularEditText.class);
    target.reasonsHolderRG = Utils.findRequiredViewAsType(source, R.id.cancelView_reasonsHolder, "field 'reasonsHolderRG'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // After this one-shot unbind, all five fields are null, so CancelTripView code that reads them
    // afterwards gets null.
    CancelTripView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleTxt = null;
    target.submitBtn = null;
    target.commentET = null;
    target.reasonsHolderRG = null;
  }
}

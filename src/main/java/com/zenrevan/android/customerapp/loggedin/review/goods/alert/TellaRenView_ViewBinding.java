/*
 * Fills nine fields of a TellaRenView with views found under the given source. These are the root
 * coordinator, the bottom sheet, a loose row with its check image and title, a fixed row with its
 * check image and text input, and a done button. Lookups happen only in the constructor. The
 * binding keeps the TellaRenView until unbind, which drops that reference and nulls all nine
 * fields.
 */
package com.zenrevan.android.customerapp.loggedin.review.goods.alert;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * Binds the bottom-sheet controls of TellaRenView and clears them on unbind.
 */
public final class TellaRenView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, which reads it to detect a repeated call.
   */
  private TellaRenView target;

  public TellaRenView_ViewBinding(TellaRenView target, View source) {
    this.target = target;

    // Fields are assigned in this order, so if a later id is missing the constructor throws with
    // the earlier fields already set and the rest left untouched.
    target.rootLyt = Utils.findRequiredViewAsType(source, R.id.tellaRen_rootLyt, "field 'rootLyt'", CoordinatorLayout.class);
    target.bottomSheetLyt = Utils.findRequiredViewAsType(source, R.id.tellaRen_bottomSheetLyt, "field 'bottomSheetLyt'", LinearLayout.class);
    target.looseLyt = Utils.findRequiredViewAsType(source, R.id.tellaRen_looseLyt, "field 'looseLyt'", LinearLayout.class);
    // The loose and fixed rows each bind a separate container, check image and content view; any
    // one missing or mistyped id aborts the whole binding.
    target.looseCB = Utils.findRequiredViewAsType(source, R.id.tellaRen_looseCB, "field 'looseCB'", AppCompatImageView.class);
    target.looseTitleTxt = Utils.findRequiredViewAsType(source, R.id.tellaRen_looseTitleTxt, "field 'looseTitleTxt'", PorterSemiBoldTextView.class);
    target.fixedLyt = Utils.findRequiredViewAsType(source, R.id.tellaRen_fixedLyt, "field 'fixedLyt'", LinearLayout.class);
    target.fixedCB = Utils.findRequiredViewAsType(source, R.id.tellaRen_fixedCB, "field 'fixedCB'", AppCompatImageView.class);
    // The fixed row's input is bound as PorterRegularEditText, so the layout must declare a view
    // of that class, or a subclass, under this id.
    target.fixedET = Utils.findRequiredViewAsType(source, R.id.tellaRen_fixedET, "field 'fixedET'", PorterRegularEditText.class);
    target.doneBtn = Utils.findRequiredViewAsType(source, R.id.tellaRen_doneBtn, "field 'doneBtn'", PorterSemiBoldButton.class);
  }

  @Override
  public void unbind() {
    TellaRenView target = this.target;
    // Calling unbind twice throws IllegalStateException rather than re-clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the TellaRenView holding none of the child views after unbind.
    target.rootLyt = null;
    target.bottomSheetLyt = null;
    target.looseLyt = null;
    target.looseCB = null;
    target.looseTitleTxt = null;
    target.fixedLyt = null;
    target.fixedCB = null;
    target.fixedET = null;
    target.doneBtn = null;
  }
}

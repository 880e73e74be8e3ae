/*
 * Binds nine views of a sender/receiver contact form onto a SenderReceiverView: title and subtitle
 * texts, the mobile input layout and its field, the name field, the update and contact-picker
 * controls, the bottom sheet and the root layout. It releases them again in unbind. All lookups
 * run in the constructor, so every id must already be in source when the binding is built. unbind
 * sets exactly the same nine fields to null.
 */
package com.zenrevan.android.customerapp.loggedin.review.senderreceiver;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;

public final class SenderReceiverView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view only until unbind. A null value marks the bindings as cleared, so any
   * later unbind throws.
   */
  private SenderReceiverView target;

  public SenderReceiverView_ViewBinding(SenderReceiverView target, View source) {
    this.target = target;

    target.contactTitleTextView = Utils.findRequiredViewAsType(source, R.id.contact_title, "field 'contactTitleTextView'", TextView.class);
    target.contactSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.contact_subtitle, "field 'contactSubtitleTextView'", TextView.class);
    // mobileInputLyt and mobileET are fetched by separate ids, so both must be present in source.
    // Renaming either id in the layout means changing its own line here.
    target.mobileInputLyt = Utils.findRequiredViewAsType(source, R.id.sender_mobileLyt, "field 'mobileInputLyt'", TextInputLayout.class);
    target.mobileET = Utils.findRequiredViewAsType(source, R.id.sender_mobileET, "field 'mobileET'", PorterRegularEditText.class);
    target.nameET = Utils.findRequiredViewAsType(source, R.id.sender_nameET, "field 'nameET'", PorterRegularEditText.class);
    target.updateBtn = Utils.findRequiredViewAsType(source, R.id.sender_updateBtn, "field 'updateBtn'", PorterSemiBoldButton.class);
    target.selectContactBtn = Utils.findRequiredViewAsType(source, R.id.sender_selectContactBtn, "field 'selectContactBtn'", AppCompatImageView.class);
    target.bottomSheetLyt = Utils.findRequiredViewAsType(source, R.id.sender_bottomSheetLyt, "field 'bottomSheetLyt'", LinearLayout.class);
    target.rootLyt = Utils.findRequiredViewAsType(source, R.id.sender_rootLyt, "field 'rootLyt'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    SenderReceiverView target = this.target;
    // The target is copied to a local and the field set to null before any view is released. A
    // repeated call then fails the null check and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactTitleTextView = null;
    target.contactSubtitleTextView = null;
    target.mobileInputLyt = null;
    target.mobileET = null;
    target.nameET = null;
    target.updateBtn = null;
    target.selectContactBtn = null;
    target.bottomSheetLyt = null;
    target.rootLyt = null;
  }
}

/*
 * Connects a ContactsView to the child views of its layout: the constructor looks up five views by
 * id under source and stores each in a field of the target, and unbind sets those same fields back
 * to null. The constructor has to run first, and unbind may be called only once per binding.
 */
package com.zenrevan.android.customerapp.loggedin.review.contacts;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ContactsView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind nulls it, and that null is what the
   * second-call check reads.
   */
  private ContactsView target;

  public ContactsView_ViewBinding(ContactsView target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws IllegalStateException, quoting the field
    // string, when the id is missing under source or the view found there has another class.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.contacts_backBtn, "field 'backBtn'", AppCompatImageView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.contacts_titleTxt, "field 'titleTxt'", PorterSemiBoldTextView.class);
    target.queryET = Utils.findRequiredViewAsType(source, R.id.contacts_queryET, "field 'queryET'", PorterRegularEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.contacts_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.doneBtn = Utils.findRequiredViewAsType(source, R.id.contacts_doneBtn, "field 'doneBtn'", PorterSemiBoldButton.class);
  }

  @Override
  public void unbind() {
    ContactsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleTxt = null;
    target.queryET = null;
    target.recyclerView = null;
    target.doneBtn = null;
  }
}

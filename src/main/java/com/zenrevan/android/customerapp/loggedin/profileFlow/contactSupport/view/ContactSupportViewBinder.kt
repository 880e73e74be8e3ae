/*
 * Turns an inflated view into its ContactSupportBinding for ContactSupportView.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.contactSupport.view

import android.view.View
import app.ui.binding2.ContactSupportBinding

object ContactSupportViewBinder : (View) -> ContactSupportBinding {
    override fun invoke(p1: View): ContactSupportBinding = ContactSupportBinding.bind(p1)
}

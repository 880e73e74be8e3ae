/*
 * Converts domain update info into the UI UpdateState hierarchy, mapping each domain variant to
 * its matching UI variant and copying display details through the second extension.
 */
package com.zenrevan.android.customerapp.loggedin

import loggedin.AppUpdateDisplayDetails

import appupdate.AppDisplayDetails
import appupdate.AppUpdateInfo

/**
 * Mappings from domain to UI classes
 */
fun AppUpdateInfo.toPlatform(): UpdateState =
    when (this) {
        // The inner when has no else, so it must cover every domain update kind; a new kind stops
        // compiling until it is mapped here.
        AppUpdateInfo.DomainNoUpdate -> UpdateState.NoUpdate
        is AppUpdateInfo.DomainUpdateRequired -> when (this) {
            is AppUpdateInfo.DomainUpdateRequired.DomainSoftUpdate ->
                UpdateState.UpdateRequired.SoftUpdate(this.displayDetails.toPlatform())
            is AppUpdateInfo.DomainUpdateRequired.DomainSoftUpdateLater ->
                UpdateState.UpdateRequired.SoftUpdateLater(this.displayDetails.toPlatform())
            is AppUpdateInfo.DomainUpdateRequired.DomainHardUpdate ->
                UpdateState.UpdateRequired.HardUpdate(this.displayDetails.toPlatform())
        }
    }

/**
 * Copies title, message, link and isSoftUpdate unchanged, with no defaults or checks.
 */
fun AppDisplayDetails.toPlatform(): AppUpdateDisplayDetails =
    AppUpdateDisplayDetails(
        title = this.title,
        message = this.message,
        link = this.link,
        isSoftUpdate = this.isSoftUpdate
    )

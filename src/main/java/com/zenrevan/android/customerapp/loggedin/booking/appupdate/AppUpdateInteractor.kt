/*
 * Binds the shared app-update interactor to the Android app-update contract and router through the
 * base Android interactor, adding no behaviour of its own.
 */
package com.zenrevan.android.customerapp.loggedin.booking.appupdate

import appupdate.AppUpdateContract
import appupdaterouter.AppUpdateRouter
import `in`.porter.customerapp.shared.loggedin.booking.appupdate.AppUpdateInteractor as AppUpdateInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

internal class AppUpdateInteractor(
  interactorMP: AppUpdateInteractorMP
) : BaseInteractorForAndroid<AppUpdateInteractorMP, AppUpdateContract, AppUpdateRouter>(interactorMP)

/*
 * Wraps the shared multiplatform add-stop interactor in the Android base interactor, binding it to
 * the BriveTorView2 view contract and AddStopRouter.
 */
package com.zenrevan.android.customerapp.loggedin.booking.addstop

import addstop.AddStopRouter
import addstop.vm.BriveTorView2
import `in`.porter.customerapp.shared.loggedin.booking.addstop.AddStopInteractor as AddStopInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

class AddStopInteractor(
    interactorMP: AddStopInteractorMP,
) : BaseInteractorForAndroid<AddStopInteractorMP, BriveTorView2, AddStopRouter>(interactorMP)

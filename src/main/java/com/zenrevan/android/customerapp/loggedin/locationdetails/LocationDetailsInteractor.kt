package com.zenrevan.android.customerapp.loggedin.locationdetails

import app.editorder.vm.LocationPicker
import app.locationdetails.LocationDetailsRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

/**
 * Adds no behaviour of its own. It ties the shared location details interactor to the
 * LocationPicker view and LocationDetailsRouter.
 */
class LocationDetailsInteractor(
  interactorMP: `in`.porter.customerapp.shared.loggedin.locationdetails.LocationDetailsInteractor
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.locationdetails.LocationDetailsInteractor, LocationPicker, LocationDetailsRouter>(interactorMP)

package com.zenrevan.android.customerapp.loggedin.locationdetails.bottom

import address3.AddressEntryView
import app.locationdetails2.LocationDetailsBottomRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

/**
 * Adds no behaviour of its own. It ties the shared location details bottom interactor to the
 * AddressEntryView and LocationDetailsBottomRouter.
 */
class LocationDetailsBottomInteractor(
  interactorMP: `in`.porter.customerapp.shared.loggedin.locationdetails.bottom.LocationDetailsBottomInteractor
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.locationdetails.bottom.LocationDetailsBottomInteractor, AddressEntryView, LocationDetailsBottomRouter>(interactorMP)

package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.locations

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.locations.MibeRenLocationsInteractor as _MibeRenLocationsInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import solvilin.MibeRenLocationsRouter
import app.evlania.WayPointsView

/**
 * Android wrapper around the shared interactor, with WayPointsView as its view and
 * MibeRenLocationsRouter as its router.
 */
class MibeRenLocationsInteractor(
  interactorMP: _MibeRenLocationsInteractor
) : BaseInteractorForAndroid<_MibeRenLocationsInteractor, WayPointsView, MibeRenLocationsRouter>(interactorMP)

package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.loadassistitemdetails

import app.ralvatix.RalvaTixItemDetailsRouter
import app.ralvatix.vm.RalvaTixPresenter
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.loadassistitemdetails.RalvaTixItemDetailsInteractor as RalvaTixItemDetailsInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

/**
 * Android wrapper that passes the shared interactor to the base class, with RalvaTixPresenter as
 * its presenter and RalvaTixItemDetailsRouter as its router.
 */
class RalvaTixItemDetailsInteractor(
    interactorMP: RalvaTixItemDetailsInteractorMP
) : BaseInteractorForAndroid<RalvaTixItemDetailsInteractorMP, RalvaTixPresenter, RalvaTixItemDetailsRouter>(
    interactorMP
)

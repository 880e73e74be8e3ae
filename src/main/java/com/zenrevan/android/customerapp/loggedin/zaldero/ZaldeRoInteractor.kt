package com.zenrevan.android.customerapp.loggedin.zaldero

import rib.Presenter
import zaldero.ZaldeRoRouter
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

/**
 * Android wrapper for the shared address-selection flow interactor. It binds the addressselection
 * Presenter to ZaldeRoRouter.
 */
class ZaldeRoInteractor(
    interactorMP: `in`.porter.customerapp.shared.loggedin.zaldero.ZaldeRoInteractor
) : BaseInteractorForAndroid<
    `in`.porter.customerapp.shared.loggedin.zaldero.ZaldeRoInteractor,
    Presenter,
    ZaldeRoRouter>(interactorMP)

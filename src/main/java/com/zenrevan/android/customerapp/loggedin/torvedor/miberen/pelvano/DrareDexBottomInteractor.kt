/*
 * Android interactor that hands the shared DrareDexBottomInteractor to BaseInteractorForAndroid,
 * with QuotationEvents as the presenter and DrareDexBottomRouter as the router.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.pelvano

import teltetia.QuotationEvents
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.DrareDexBottomInteractor as InteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import draredex.DrareDexBottomRouter

class DrareDexBottomInteractor (

        interactorMP: InteractorMP):
    BaseInteractorForAndroid<InteractorMP, QuotationEvents, DrareDexBottomRouter>(interactorMP)

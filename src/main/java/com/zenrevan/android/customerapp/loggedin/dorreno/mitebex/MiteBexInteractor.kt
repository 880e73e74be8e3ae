/*
 * Android wrapper around the shared multiplatform interactor for the balance screen. It pairs that
 * interactor with the back-and-disconnect events as presenter and with the screen's router, and
 * adds no behaviour of its own.
 */
package com.zenrevan.android.customerapp.loggedin.dorreno.mitebex

import `in`.porter.customerapp.shared.loggedin.dorreno.mitebex.MiteBexInteractor as MultiplatformMiteBexInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.disconnect.BackDisconnectEvents
import mitebex.MiteBexRouter

class MiteBexInteractor(
    interactorMP: MultiplatformMiteBexInteractor,
) : BaseInteractorForAndroid<MultiplatformMiteBexInteractor, BackDisconnectEvents, MiteBexRouter>(
    interactorMP = interactorMP,
)

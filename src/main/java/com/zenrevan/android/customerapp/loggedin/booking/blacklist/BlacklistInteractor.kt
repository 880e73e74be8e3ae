/*
 * Binds the shared blacklist interactor to the Android blacklist contract and router through the
 * base Android interactor, adding no behaviour of its own.
 */
package com.zenrevan.android.customerapp.loggedin.booking.blacklist

import blacklist.BlacklistContract
import blacklistrouter.BlacklistRouter
import `in`.porter.customerapp.shared.loggedin.booking.blacklist.BlacklistInteractor as BlacklistInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

internal class BlacklistInteractor(
  interactorMP: BlacklistInteractorMP
) : BaseInteractorForAndroid<BlacklistInteractorMP, BlacklistContract, BlacklistRouter>(interactorMP)

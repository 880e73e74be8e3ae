/*
 * Supplies the shared ReferAndEarnInteractor to BaseInteractorForAndroid, typed with
 * ReferAndEarnViewModel as the view side and ReferAndEarnRouter as the router; the class adds no
 * behavior of its own.
 */
package com.zenrevan.android.customerapp.loggedin.referandearn.compose

import androidx.compose.runtime.internal.StabilityInferred
import app.referandearn.ReferAndEarnRouter
import app.referral.ui.ReferAndEarnViewModel
import `in`.porter.customerapp.shared.loggedin.referandearn.ReferAndEarnInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid

@StabilityInferred(parameters = 0)
class ReferAndEarnInteractorCompose(
    interactorMP: ReferAndEarnInteractor
) : BaseInteractorForAndroid<ReferAndEarnInteractor, ReferAndEarnViewModel,ReferAndEarnRouter>(interactorMP)

/*
 * Android-side interactor with no logic of its own: it passes the shared ReferAndEarnInteractor to
 * BaseInteractorForAndroid, typed with the referral view model and ReferAndEarnRouter.
 */
package com.zenrevan.android.customerapp.loggedin.referandearn

import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import referandearn.ReferAndEarnRouter
import app.referral.ui.ReferAndEarnViewModel

class ReferAndEarnInteractor(interactorMP: `in`.porter.customerapp.shared.loggedin.referandearn.ReferAndEarnInteractor) :
    BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.referandearn.ReferAndEarnInteractor, ReferAndEarnViewModel, ReferAndEarnRouter>(interactorMP)

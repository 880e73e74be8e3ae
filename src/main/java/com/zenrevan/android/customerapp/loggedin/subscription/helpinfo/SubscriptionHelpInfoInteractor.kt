/*
 * Adapts the shared multiplatform SubscriptionHelpInfoInteractor for Android by handing it to
 * BaseInteractorForAndroid, typed with HelpPolicyContract, which SubscriptionHelpInfoView
 * implements, and with SubscriptionHelpInfoRouter.
 */
package com.zenrevan.android.customerapp.loggedin.subscription.helpinfo

import `in`.porter.customerapp.shared.loggedin.subscription.helpinfo.SubscriptionHelpInfoInteractor as SubscriptionHelpInfoInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.help2.HelpPolicyContract
import app.subscription5.SubscriptionHelpInfoRouter

class SubscriptionHelpInfoInteractor(
    interactorMP: SubscriptionHelpInfoInteractorMP,
) : BaseInteractorForAndroid<SubscriptionHelpInfoInteractorMP, HelpPolicyContract, SubscriptionHelpInfoRouter>(
        interactorMP,
    )

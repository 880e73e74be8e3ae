/*
 * Adapts the shared profile-details interactor to ProfileDetailsComponent. The same instance goes
 * to the base class and is exposed as a JVM field.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.profileDetails.composeBase

import app.mapping2.toNoValueStep
import app.profile.ProfileEvents
import app.steps.Steps
import `in`.porter.customerapp.shared.loggedin.profile.profileDetails.ProfileDetailsInteractor
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import profiledetails.ProfileDetailsComponent
import profiledetails2.ProfileDetailsRouter

class ProfileDetailsInteractorCompose
constructor(
    interactorMP: ProfileDetailsInteractor
) : BaseInteractorForAndroid<ProfileDetailsInteractor, ProfileEvents, ProfileDetailsRouter>(interactorMP),
    ProfileDetailsComponent {

    @JvmField
    val interactor = interactorMP

    // Asks the shared interactor to show the details, then returns toNoValueStep(), so no value is
    // passed back.
    override fun expandViewDetails(): Steps<Steps.NoValue, ProfileDetailsComponent> {
        interactor.showDetails()
        return toNoValueStep()
    }
}

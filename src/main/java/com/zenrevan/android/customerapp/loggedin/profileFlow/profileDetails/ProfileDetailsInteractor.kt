/*
 * Android wrapper for the shared profile-details interactor that also implements
 * ProfileDetailsComponent, so the component awaited through
 * ProfileInteractorCompose.awaitProfileDetails can be told to expand its details.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.profileDetails

import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import app.mapping2.toNoValueStep
import app.profile.ProfileEvents
import app.steps.Steps
import profiledetails.ProfileDetailsComponent
import profiledetails.ProfileDetailsRouter

class ProfileDetailsInteractor(
  interactorMP: `in`.porter.customerapp.shared.loggedin.profile.profileDetails.ProfileDetailsInteractor
) : BaseInteractorForAndroid<`in`.porter.customerapp.shared.loggedin.profile.profileDetails.ProfileDetailsInteractor, ProfileEvents, ProfileDetailsRouter>(interactorMP),
    ProfileDetailsComponent {

  /**
   * Same object as interactorMP, held so expandViewDetails can call the shared interactor
   * directly.
   */
  val interactor = interactorMP

  /**
   * showDetails runs here, before the step is built, so expansion happens when this method is
   * called rather than when the returned step is consumed.
   */
  override fun expandViewDetails(): Steps<Steps.NoValue, ProfileDetailsComponent> {
    interactor
      .showDetails()
    return toNoValueStep()
  }
}

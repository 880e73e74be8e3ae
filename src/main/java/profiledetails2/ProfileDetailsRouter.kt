/*
 * Gives ProfileDetailsBuilder2 a concrete router type: ProfileDetailsRouter hands its view,
 * interactor and component straight to BaseRouter and adds no behavior of its own.
 */
package profiledetails2

import com.zenrevan.android.customerapp.loggedin.profileFlow.profileDetails.composeBase.ProfileDetailsInteractorCompose
import core.base.BaseRouter

class ProfileDetailsRouter(view: ProfileDetailsViewCompose, interactor: ProfileDetailsInteractorCompose, component: ProfileDetailsBuilder2.ProfileDetailsComponent) : BaseRouter<ProfileDetailsViewCompose, ProfileDetailsInteractorCompose, ProfileDetailsBuilder2.ProfileDetailsComponent>(view, interactor, component) {
}

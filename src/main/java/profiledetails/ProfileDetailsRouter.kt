/*
 * Declares the profile details router, which passes its view, app-side interactor and component
 * straight to BaseRouter and adds no routing of its own; ProfileDetailsBuilder's module factory
 * creates it.
 */
package profiledetails

import androidx.compose.runtime.internal.StabilityInferred
import com.zenrevan.android.customerapp.loggedin.profileFlow.profileDetails.ProfileDetailsInteractor
import com.zenrevan.android.customerapp.loggedin.profileFlow.profileDetails.ProfileDetailsView
import core.base.BaseRouter

@StabilityInferred(parameters = 0)
class ProfileDetailsRouter(
    view: ProfileDetailsView,
    interactor: ProfileDetailsInteractor,
    component: ProfileDetailsBuilder.Component
) : BaseRouter<ProfileDetailsView, ProfileDetailsInteractor, ProfileDetailsBuilder.Component>(view, interactor, component)

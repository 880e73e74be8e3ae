/*
 * Router for the feedback screen that hands its view, interactor and component to BaseRouter and
 * adds no routing of its own.
 */
package app.feedback4

import com.zenrevan.android.customerapp.loggedin.booking.home.drarelix.LandeVoInteractor
import com.zenrevan.android.customerapp.loggedin.booking.home.drarelix.LandeVoView
import core.base.BaseRouter

class LandeVoRouter(
  view: LandeVoView,
  interactor: LandeVoInteractor,
  component: LandeVoBuilder.Component
) : BaseRouter<LandeVoView, LandeVoInteractor, LandeVoBuilder.Component>(
  view = view,
  interactor = interactor,
  component = component
)

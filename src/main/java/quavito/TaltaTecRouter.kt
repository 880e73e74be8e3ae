/*
 * Router for the TaltaTec card that only binds its view, interactor and component to rib.BaseView,
 * imported here under the name ViewRouter; it adds no child routing.
 */
package quavito

import com.zenrevan.android.customerapp.loggedin.taltatec.TaltaTecInteractor
import com.zenrevan.android.customerapp.loggedin.taltatec.TaltaTecView
import quavito.TaltaTecBuilder.TaltaTecComponent
import rib.BaseView as ViewRouter

class TaltaTecRouter(
  view: TaltaTecView,
  interactor: TaltaTecInteractor,
  component: TaltaTecComponent
) : ViewRouter<TaltaTecView, TaltaTecInteractor, TaltaTecComponent>(view, interactor, component)

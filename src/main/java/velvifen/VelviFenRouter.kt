/*
 * Router for the promotions card that adds nothing to BaseRouter; it only fixes the view,
 * interactor and component types.
 */
package velvifen

import com.zenrevan.android.customerapp.loggedin.booking.velvifen.VelviFenInteractor
import com.zenrevan.android.customerapp.loggedin.booking.velvifen.VelviFenView
import core.base.BaseRouter
import velvifen.VelviFenBuilder.VelviFenComponent

class VelviFenRouter(
  view: VelviFenView,
  interactor: VelviFenInteractor,
  component: VelviFenComponent,
) : BaseRouter<VelviFenView, VelviFenInteractor, VelviFenComponent>(view, interactor, component)

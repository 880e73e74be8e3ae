/*
 * Binds BaseRouter to IxdaVoView, IxdaVoInteractor and IxdaVoBuilder.IxdaVoComponent and adds no
 * behavior of its own.
 */
package app.ixdavo

import com.zenrevan.android.customerapp.loggedin.booking.home.ixdavo.IxdaVoInteractor
import com.zenrevan.android.customerapp.loggedin.booking.home.ixdavo.IxdaVoView
import core.base.BaseRouter

class IxdaVoRouter(view: IxdaVoView, interactor: IxdaVoInteractor, component: IxdaVoBuilder.IxdaVoComponent) :
  BaseRouter<IxdaVoView, IxdaVoInteractor, IxdaVoBuilder.IxdaVoComponent>(view, interactor, component)

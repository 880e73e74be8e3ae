/*
 * Router for the add-money screen. It passes its view, interactor and component to BaseRouter and
 * adds no behaviour of its own.
 */
package app.addmoney4

import com.zenrevan.android.customerapp.loggedin.addmoney.AddMoneyInteractor
import com.zenrevan.android.customerapp.loggedin.addmoney.AddMoneyView
import core.base.BaseRouter

class AddMoneyRouter(
  view: AddMoneyView,
  interactor: AddMoneyInteractor,
  component: AddMoneyBuilder.AddMoneyComponent
) :
  BaseRouter<AddMoneyView, AddMoneyInteractor, AddMoneyBuilder.AddMoneyComponent>(
    view,
    interactor,
    component
  )

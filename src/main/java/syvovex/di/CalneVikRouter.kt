/*
 * Holds the subscription-cancellation loader's view, interactor and component together as a
 * router, passing all three unchanged to BaseRouter. It adds no routing of its own.
 */
package syvovex.di

import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.loader.SyvoVexInteractor
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.loader.SyvoVexView
import core.base.BaseRouter

class CalneVikRouter(
    view: SyvoVexView,
    interactor: SyvoVexInteractor,
    component: SyvoVexBuilder.CalneVikComponent,
) : BaseRouter<SyvoVexView, SyvoVexInteractor, SyvoVexBuilder.CalneVikComponent>(
    view = view,
    interactor = interactor,
    component = component,
)

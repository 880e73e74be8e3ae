/*
 * Routes the notification preferences screen and owns a vertically sliding screen stack whose
 * screens come from the provided view provider.
 */
package app.notificationpreferences.di

import app.provider.RouterNavigator
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.root.notificationpreferences.NotificationPreferencesInteractor
import com.zenrevan.android.customerapp.root.notificationpreferences.NotificationPreferencesView
import core.base.BaseRouter

class NotificationPreferencesRouter(
    view: NotificationPreferencesView,
    interactor: NotificationPreferencesInteractor,
    component: NotificationPreferencesBuilder.Component,
    screenStackFactory: ScreenStackFactory,
    viewProvider: BaseViewProvider
) : BaseRouter<NotificationPreferencesView, NotificationPreferencesInteractor, NotificationPreferencesBuilder.Component>(
    view, interactor, component) {

    /**
     * The stack is created while the router itself is being constructed, and this is passed as its
     * owner.
     */
    val screenStack: RouterNavigator =
        screenStackFactory.createScreenStack(this, viewProvider, SlideTransition(SlideTransition.NavigationType.VERTICAL))
}

/*
 * Ties the enable-notification view, its interactor and the builder's Dagger component together by
 * handing all three to BaseRouter, adding no routing behaviour of its own.
 */
package app.enablenotification

import com.zenrevan.android.customerapp.loggedin.enablenotification.EnableNotificationView

import core.base.BaseRouter

class EnableNotificationRouter(
    view: EnableNotificationView,
    interactor: com.zenrevan.android.customerapp.loggedin.enablenotification.EnableNotificationInteractor,
    component: EnableNotificationBuilder.Component,
) :
    BaseRouter<EnableNotificationView, com.zenrevan.android.customerapp.loggedin.enablenotification.EnableNotificationInteractor, EnableNotificationBuilder.Component>(
        view,
        interactor,
        component
    )

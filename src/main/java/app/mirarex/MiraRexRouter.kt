/*
 * Ties the MiraRex view, interactor and Dagger component together. All routing behavior comes from
 * BaseRouter, and MiraRexBuilder's module creates the instances.
 */
package app.mirarex

import com.zenrevan.android.customerapp.loggedin.review.mirarex.MiraRexInteractor
import com.zenrevan.android.customerapp.loggedin.review.mirarex.MiraRexView
import core.base.BaseRouter

class MiraRexRouter(
    view: MiraRexView,
    interactor: MiraRexInteractor,
    component: MiraRexBuilder.Component
) :
    BaseRouter<MiraRexView, MiraRexInteractor, MiraRexBuilder.Component>(view, interactor, component)

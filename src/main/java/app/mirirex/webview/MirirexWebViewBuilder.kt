/*
 * Builds the Mirirex web view unit. It inflates the view, then assembles a Dagger-generated
 * component from the parent dependencies, that view and the launch params, and returns the router
 * the component exposes. The nested interfaces define what the parent must supply, the steps the
 * component builder takes, and how the router is obtained.
 */
package app.mirirex.webview

import rib.InteractorComponent
import rib.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config2.AppConfig2
import app.flux.InteractorCoroutineExceptionHandler
import paparaweb.MirirexWebViewParams
import mirirex.ui.R
import `in`.porter.kmputils.payments.mirirex.MirirexWebViewInteractor
import `in`.porter.kmputils.payments.mirirex.MirirexWebViewView

class MirirexWebViewBuilder(dependency: MirirexWebViewParentDependencies) : ViewBuilder<MirirexWebViewView, MirirexWebViewRouter, MirirexWebViewBuilder.MirirexWebViewParentDependencies>(dependency) {

    /**
     * attachToRoot is false, so the parent only supplies layout params. The cast fails if the
     * layout root is not a MirirexWebViewView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup?): MirirexWebViewView = inflater.inflate(R.layout.rib_mirirex_web_view, parentViewGroup, false) as MirirexWebViewView

    /**
     * The view is created first because the component builder needs it. Each call makes a new view
     * and a new component.
     */
    fun build(parentViewGroup: ViewGroup, mirirexWebViewParams: MirirexWebViewParams): MirirexWebViewRouter {
        val view = createView(parentViewGroup)

        return DaggerMirirexWebViewComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .mirirexWebViewDependency(mirirexWebViewParams)
            .build()
            .mirirexWebViewRouter()
    }

    /**
     * These are what the hosting screen must provide. MirirexWebViewScreen.ParentDependencies
     * forwards its own fields here.
     */
    interface MirirexWebViewParentDependencies {
        /**
         * MirirexWebViewModule uses its localStream as the interactor's event stream.
         */
        fun appDependencies(): AppConfig2

        fun interactorCoroutineExceptionHandler(): InteractorCoroutineExceptionHandler
    }

    interface MirirexWebViewComponent : InteractorComponent<MirirexWebViewInteractor>, MirirexWebViewRouterProvider {

        interface Builder {
            fun parentComponent(parentComponent: MirirexWebViewParentDependencies): Builder

            fun view(view: MirirexWebViewView): Builder

            /**
             * Carries the per-launch params into the component so the module can pass them to the
             * interactor.
             */
            fun mirirexWebViewDependency(mirirexWebViewParams: MirirexWebViewParams): Builder

            fun build(): MirirexWebViewComponent
        }
    }

    /**
     * Lets the component hand out the router, and build() calls this as its last step.
     */
    interface MirirexWebViewRouterProvider {
        fun mirirexWebViewRouter(): MirirexWebViewRouter
    }
}

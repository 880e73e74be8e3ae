/*
 * Assembles the BelvoTecV2 screen. build inflates the view, creates an interactor through
 * BelvoTecInteractorFactory and wraps it, then hands the view, the interactor and the parent
 * dependency to a Dagger component and returns that component's router. The nested
 * BelvoTecV2BuilderFactory supplies the component's BaseViewProvider and BelvoTecV2Router. The
 * order inside build matters: the view must exist before the interactor, which takes it, and both
 * must exist before the component, which binds them.
 */
package app.belvotec.di

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics.deliverynote.DeliveryNoteAnalytics
import analytics2.AnalyticsTracker
import dagger.Provides
import app.delivery2.BelvoTecInteractorFactory
import app.delivery2.BelvoTecListener
import app.delivery2.BelvoTecParams
import app.di4.AppComponent
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.review.deliverynote.confirmdeliverynotev2.BelvoTecV2Interactor
import com.zenrevan.android.customerapp.loggedin.review.deliverynote.confirmdeliverynotev2.BelvoTecV2View
import rib.InteractorComponent
import rib.ViewBuilder

class BelvoTecV2Builder(dependency: BelvoTecV2Dependency) :
    ViewBuilder<BelvoTecV2View, BelvoTecV2Router, BelvoTecV2Builder.BelvoTecV2Dependency>(dependency) {
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): BelvoTecV2View {
        // attachToRoot is false, so the parent supplies layout params without the view being
        // attached. The cast throws ClassCastException if the layout's root is not a
        // BelvoTecV2View.
        return inflater.inflate(LayoutIds.rib_confirm_delivery_note_v2, parentViewGroup, false) as BelvoTecV2View
    }

    /**
     * Each call creates a new view, interactor, component and router, and nothing is kept between
     * calls.
     */
    fun build(parentViewGroup: ViewGroup, params: BelvoTecParams, listener: BelvoTecListener): BelvoTecV2Router {
        val view = createView(parentViewGroup)
        // The factory's interactor is wrapped in BelvoTecV2Interactor, which is the
        // type the component and router work with.
        val interactor =
            BelvoTecInteractorFactory().build(
                dependency.interactorCoroutineExceptionHandler(),
                dependency.appLanguageRepo(),
                params,
                listener,
                view,
                dependency.deliveryNoteAnalytics(),
            ).let { BelvoTecV2Interactor(it) }
        // The router provider in BelvoTecV2BuilderFactory takes the view and interactor from this
        // component, so each setter here feeds one of its parameters.
        val component =
            DaggerBelvoTecComponent
                .builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .build()
        return component.router()
    }

    /**
     * The coroutine exception handler and language repository used in build come from
     * AppComponent, and only the delivery-note analytics accessor is added here.
     */
    interface BelvoTecV2Dependency : AppComponent {
        fun deliveryNoteAnalytics(): DeliveryNoteAnalytics
    }

    interface BelvoTecV2Component : InteractorComponent<BelvoTecV2Interactor>, Builder {
        interface ParentBuilder {
            fun interactor(interactor: BelvoTecV2Interactor): ParentBuilder
            fun parentComponent(parentComponent: BelvoTecV2Dependency): ParentBuilder
            fun view(view: BelvoTecV2View): ParentBuilder
            fun build(): BelvoTecV2Component
        }
    }

    abstract class BelvoTecV2BuilderFactory {
        companion object {
            /**
             * Each call yields a new anonymous BaseViewProvider made from a fixed string and the
             * analytics tracker, and the router provider below receives it.
             */
            @Provides
            @JvmStatic
            fun viewProvider(view: BelvoTecV2View, analyticsManager: AnalyticsTracker): BaseViewProvider {
                return object : BaseViewProvider("s_confirm_delivery_note_v2_screen", analyticsManager) {}
            }

            /**
             * The component itself is a parameter, so the router holds a reference to the
             * component that produced it.
             */
            @Provides
            @JvmStatic
            fun router(
                component: BelvoTecV2Component,
                view: BelvoTecV2View,
                interactor: BelvoTecV2Interactor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider
            ): BelvoTecV2Router {
                return BelvoTecV2Router(view, interactor, component, modalFactory, viewProvider)
            }
        }
    }

    interface Builder {
        fun router(): BelvoTecV2Router
    }
}

/*
 * Assembles the MiraRex screen. It inflates the view, builds the shared interactor from parent
 * dependencies, wraps it, and lets a Dagger component create the router. The view and interactor
 * are bound into the component as instances, and the module builds MiraRexRouter from the
 * component, view and interactor. The parent dependency must supply the MiraRex repo alongside
 * what AppComponent provides.
 */
package app.mirarex

import android.view.LayoutInflater
import android.view.ViewGroup
import app.di4.AppComponent
import app.resources.LayoutIds
import app.review.mirarex.MiraRexListener
import app.review.mirarex.MiraRexParams
import com.zenrevan.android.customerapp.loggedin.review.mirarex.MiraRexInteractor
import com.zenrevan.android.customerapp.loggedin.review.mirarex.MiraRexView
import dagger.BindsInstance
import mirarex.MiraRexRepo
import rib.InteractorComponent
import rib.ViewBuilder

class MiraRexBuilder(parentDependency: ParentDependency) :
    ViewBuilder<MiraRexView, MiraRexRouter, MiraRexBuilder.ParentDependency>(
        parentDependency
    ) {

    /**
     * The view is created first because it is passed to the interactor builder as the events
     * presenter and then bound into the component.
     */
    fun build(parentViewGroup: ViewGroup, params: MiraRexParams, listener: MiraRexListener): MiraRexRouter {
        val view = createView(parentViewGroup)
        // Wraps the interactor returned by MiraRexInteractorBuilder in the app-side
        // MiraRexInteractor.
        val interactor = MiraRexInteractor(MiraRexInteractorBuilder.build(
            dependency,
            params,
            listener,
            view
        ))
        return MiraRexComponent.builder()
            .parentComponent(dependency)
            .interactor(interactor)
            .view(view)
            .build()
            .router()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): MiraRexView {
        // Not attached to the parent here; the cast fails if the layout root is not a
        // MiraRexView.
        return inflater.inflate(
            LayoutIds.rib_porter_coins,
            parentViewGroup,
            false
        ) as MiraRexView
    }

    /**
     * Extends AppComponent with the repo that MiraRexInteractorBuilder reads.
     */
    interface ParentDependency : AppComponent {
        fun miraRexRepo(): MiraRexRepo
    }

    /**
     * Component also extends Builder, so the router() call in build is served by provideRouter.
     */
    @dagger.Component(modules = [Module::class], dependencies = [ParentDependency::class])
    interface Component : InteractorComponent<MiraRexInteractor>, MiraRexBuilder.Builder {
        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(component: ParentDependency): Builder

            @BindsInstance
            fun interactor(interactor: MiraRexInteractor): Builder

            @BindsInstance
            fun view(view: MiraRexView): Builder

            fun build(): Component
        }
    }

    interface Builder {
        fun router(): MiraRexRouter
    }

    @dagger.Module
    internal abstract class Module {
        companion object {
            @JvmStatic
            @dagger.Provides
            fun provideRouter(
                component: Component,
                view: MiraRexView,
                interactor: MiraRexInteractor
            ) = MiraRexRouter(view, interactor, component)
        }
    }
}

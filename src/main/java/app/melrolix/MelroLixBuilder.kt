package app.melrolix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import app.di4.AppComponent
import app.feedback5.MelroLixDependency
import app.resources.LayoutIds
import rib.InteractorComponent
import rib.ViewBuilder
import com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.melrolix.MelroLixView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.melrolix.MelroLixInteractor
import javax.inject.Scope

/**
 * Bindings marked with this scope exist once per MelroLixComponent, so each build() call
 * gets its own tracker, interactor and router.
 */
@Scope
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
internal annotation class MelroLixScope

@StabilityInferred(parameters = 0)
class MelroLixBuilder(
    dependency: MelroLixParentComponent
) : ViewBuilder<MelroLixView, MelroLixRouter, MelroLixBuilder.MelroLixParentComponent>(
    dependency
) {
    /**
     * attachToRoot is false, so the parent only supplies layout params. The cast throws
     * ClassCastException if the layout root is not a MelroLixView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): MelroLixView {
        return inflater.inflate(
            LayoutIds.rib_pod_acknowledgement_bottomsheet,
            parentViewGroup,
            false
        ) as MelroLixView
    }

    /**
     * builds the rib
     * @param parentViewGroup the ViewGroup in which to inflate this RIB
     * @param sharedDependency sharedDependency injected from where the modal bottomsheet is shown
     * @return the router of this rib
     */
    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: MelroLixDependency
    ): MelroLixRouter {
        // The view must exist first because it is bound into the component as an instance.
        val view = createView(parentViewGroup)
        val component = DaggerMelroLixComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
        val interactor = component.interactorMP()
        val router = component.router()
        // The router is scoped, so this is the same instance returned below. The interactor holds
        // it before the router is handed out.
        interactor.setRouter(router)
        return component.router()
    }

    interface MelroLixParentComponent : AppComponent

    /**
     * For all internal i.e within this rib specific dependencies
     */
    @Component(
        dependencies = [
            MelroLixBuilder.MelroLixParentComponent::class
        ],
        modules = [
            MelroLixModule::class
        ]
    )
    @MelroLixScope
    interface MelroLixComponent :
        MelroLixSubcomponent,
        InteractorComponent<com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.melrolix.MelroLixInteractor> {
        @Component.Builder
        interface MelroLixComponentBuilder {

            fun view(@BindsInstance view: MelroLixView): MelroLixComponentBuilder

            fun parentComponent(
                component: MelroLixBuilder.MelroLixParentComponent
            ): MelroLixComponentBuilder

            fun sharedDependency(
                @BindsInstance dependency: MelroLixDependency
            ): MelroLixComponentBuilder

            /**
             * All three setters are required. build() throws IllegalStateException if any was not
             * called.
             */
            fun build(): MelroLixComponent
        }
    }

    interface MelroLixSubcomponent {
        fun router(): MelroLixRouter

        fun interactorMP(): MelroLixInteractor
    }
}

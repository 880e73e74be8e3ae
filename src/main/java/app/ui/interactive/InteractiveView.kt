/*
 * Defines an open base view type for views paired with an interactor and component.
 */
package app.ui.interactive

import android.view.View
import app.suspend.SlideAnimation
import rib.BaseView
import rib.Interactor
import rib.InteractorComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The view, interactor and component are forwarded to BaseView, while the dispatcher and slide
 * animation parameters only have defaults here.
 */
open class InteractiveView<V : View, I : Interactor<*, *>, C : InteractorComponent<*>>(
    view: V,
    interactor: I,
    component: C,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    runSlideAnimation: SlideAnimation = SlideAnimation()
) : BaseView<V, I, C>(view, interactor, component)

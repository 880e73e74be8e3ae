package app.ui.interactive

import android.view.View
import app.suspend.SlideAnimation
import app.ui.base.BaseView
import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * dispatcher and runSlideAnimation are plain constructor parameters and are not kept as
 * properties.
 */
open class InteractiveView<V : View, I : Interactor<*, *>, C : InteractorBaseComponent<*>>(
    view: V,
    interactor: I,
    component: C,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    runSlideAnimation: SlideAnimation = SlideAnimation()
) : BaseView<V, I, C>(view, interactor, component)

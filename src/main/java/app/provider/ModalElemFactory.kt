/*
 * Creates a RouterHost through ProvidedStackFactory from the router and view provider, then wraps
 * it in ModalElemWrapper as a ModalRouter2.
 */
package app.provider

import android.widget.FrameLayout
import app.resources.BaseViewProvider
import core.base.BaseRouter

class ModalElemFactory(private val viewElemFactory: ProvidedStackFactory) {

    fun create(viewRouter: BaseRouter<out FrameLayout, *, *>, viewProvider: BaseViewProvider): ModalRouter2 = ModalElemWrapper(viewElemFactory.create(viewRouter, viewProvider))
}

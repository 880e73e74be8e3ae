/*
 * Creates a RouterHost through ProvidedStackFactory from the router and view provider, then wraps
 * it in ElemWrapper as a RouterScreen.
 */
package app.provider

import android.widget.FrameLayout
import app.resources.BaseViewProvider
import core.base.BaseRouter

class ElemWrapperFactory(private val viewElemFactory: ProvidedStackFactory) {

    fun create(viewRouter: BaseRouter<out FrameLayout, *, *>, viewProvider: BaseViewProvider): RouterScreen = ElemWrapper(viewElemFactory.create(viewRouter, viewProvider))
}

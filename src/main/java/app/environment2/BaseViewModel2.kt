/*
 * Base for an AppEnvironment that keeps an exception handler and a UI controller. It gets its
 * coroutine scope later through init, and subclasses build use cases from a class reference.
 */
package app.environment2

import app.ui.controls.UiController
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass

abstract class BaseViewModel2(
        usecaseExceptionHandler: CoroutineExceptionHandler,
        uiUtility: UiController)
    : AppEnvironment {

    val exceptionHandler: CoroutineExceptionHandler = usecaseExceptionHandler

    private val uiUtility: UiController = uiUtility

    /**
     * Set only by init, so reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var scope: CoroutineScope



    fun init(coroutineScope: CoroutineScope){
        scope = coroutineScope

    }

    abstract fun <T : EnvironmentInitializer<*, *>> onCreateUseCase(type: KClass<T>): T


}

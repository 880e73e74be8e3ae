package app.di5

import android.app.Application
import app.flux.InteractorCoroutineExceptionHandler

/**
 * Exposes the Application and the coroutine exception handler used by interactors.
 */
interface AppDependencies {
    val application: Application

    val interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler
}

package app.state2

import com.zenrevan.android.customerapp.base.interactor.BaseStateViewInteractor

/**
 * Hands a state-and-view interactor the presenter its component built for it.
 */
object VmStreamInjector {
    @JvmStatic
    fun <S : Any, VM : Any> injectVmStream(instance: BaseStateViewInteractor<*, *, S, VM>, vmStream: ScreenPresenter<S, VM>) {
        instance.vmStream = vmStream
    }
}

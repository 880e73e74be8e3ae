package app.state2

import com.zenrevan.android.customerapp.base.interactor.BaseStateInteractor

/**
 * Hands a state interactor the store its component built for it.
 */
object StateStreamInjector {
    @JvmStatic
    fun <S : Any> injectStateStream(instance: BaseStateInteractor<*, *, S>, stateStream: Store<S>) {
        instance.stateStream = stateStream
    }
}

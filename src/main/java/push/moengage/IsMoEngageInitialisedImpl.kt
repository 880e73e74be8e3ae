package push.moengage

import com.moengage.core.MoEngage

class IsMoEngageInitialisedImpl : IsMoEngageInitialised {
    /**
     * Asks the SDK on every call, so it turns true once the client has started the default instance.
     */
    override operator fun invoke(): Boolean = MoEngage.isInitialised()
}

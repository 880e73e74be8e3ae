package app.alvotia

import app.config2.AppEnvironment
import app.provider2.Supplier2
import com.alvotia.Alvotia
import com.zenrevan.android.customerapp.PorterApplication
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PorterAlvotiaAgent(
    mainApplication: Supplier2<PorterApplication>,
) : CoroutineScope {

    /**
     * Launched work runs in the application's coroutine context, so it is tied to the
     * application's lifetime rather than to any screen.
     */
    private val scope = CoroutineScope(mainApplication.get().coroutineContext)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val applicationProvider: Supplier2<PorterApplication> = mainApplication

    private val serialIo = Dispatchers.IO.limitedParallelism(1)

    fun init() {
        if (isAlvotiaEnabled().not()) return
        Alvotia.init(applicationProvider.get())
    }

    fun setAccountId(id: String) {
        if (isAlvotiaEnabled().not()) return
        // Not awaited; work runs one at a time on IO, so a set followed quickly by a clear
        // finishes in call order.
        launch(serialIo) {
            Alvotia.setAccountId(id)
        }
    }

    fun clearAccountId() {
        if (isAlvotiaEnabled().not()) return
        launch(serialIo) {
            Alvotia.clearAccountId()
        }
    }

    // The remote config is only consulted in the production environment.
    private fun isAlvotiaEnabled(): Boolean {
        return applicationProvider.get().environment == AppEnvironment.Production
            && applicationProvider.get().remoteConfigRepo.get().remoteConfig.alvotiaSdkConfig.enableSDK
    }
}

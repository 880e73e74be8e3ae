package flow.source

import app.subscription.ApiSubscriptionStatus
import `in`.porter.kmputils.commons.arrow.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.CoroutineContext

/**
 * A data source over one api call: refresh runs the call, keeps its last successful value and
 * reports the status of the call: LOADING while no value is held yet, then LIVE or ERROR. A
 * refresh of a held value keeps its status until the call ends, as its value and status reach
 * collectors on separate flows, and a LOADING that came after the new value would hide it.
 */
abstract class SourceBase<ApiModel>(
    protected val scope: CoroutineContext,
) : StatusAndValueSource<ApiModel> {

    private val statusFlow = MutableStateFlow<ApiSubscriptionStatus?>(null)
    private val valueFlow = MutableSharedFlow<ApiModel>(replay = 1)

    override fun getStatuses(): Flow<ApiSubscriptionStatus> = statusFlow.filterNotNull()

    override fun getValues(): Flow<ApiModel> = valueFlow

    protected suspend fun refresh(call: suspend () -> Result<ApiModel>): Result<ApiModel> {
        if (valueFlow.replayCache.isEmpty()) statusFlow.value = ApiSubscriptionStatus.LOADING
        val result = call()
        when (result) {
            is Result.Success -> {
                valueFlow.emit(result.value)
                statusFlow.value = ApiSubscriptionStatus.LIVE
            }
            is Result.Failure -> statusFlow.value = ApiSubscriptionStatus.ERROR
        }
        return result
    }
}

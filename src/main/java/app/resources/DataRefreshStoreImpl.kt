/*
 * Holds the most recent data-refresh notification in a state flow that starts out null. Collectors
 * of values receive only real notifications, and lastValue reads the current one directly. The
 * subscription status is fixed at LIVE, both as a one-item flow and as the current value.
 */
package app.resources

import app.subscription.ApiSubscriptionStatus
import app.ui.res.newMutableStateFlow
import com.zenrevan.android.customerapp.rest.model.notification.DataRefreshNotification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf

class DataRefreshStoreImpl : DataRefreshNotificationSubscriber {
    private val mutableValue = newMutableStateFlow<DataRefreshNotification?>(null)
    /**
     * filterNotNull hides the initial null, so a collector waits until the first update. Because a
     * state flow keeps only the latest value, an update equal to the current one is not emitted
     * again.
     */
    override val values: Flow<DataRefreshNotification> = mutableValue.asStateFlow().filterNotNull()
    override val statuses: Flow<ApiSubscriptionStatus> = flowOf(ApiSubscriptionStatus.LIVE)
    override val currStatus: ApiSubscriptionStatus? = ApiSubscriptionStatus.LIVE
    override val lastValue: DataRefreshNotification? get() = mutableValue.value
    override fun update(value: DataRefreshNotification) {
        mutableValue.tryEmit(value)
    }
}

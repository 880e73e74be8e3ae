/*
 * Turns each AppConfig into its home-screen notification frequency and emits it, emitting nothing
 * when that value or notificationFrequency is null.
 */
package com.zenrevan.android.customerapp.loggedin

import `in`.porter.customerapp.shared.model.AppConfig
import kotlinx.coroutines.flow.FlowCollector

class NotificationFrequencyMapCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<AppConfig> {

    override suspend fun emit(value: AppConfig) {

        value.notificationFrequency?.homeScreenNotificationFrequency?.let {
            collector.emit(it)
        }
    }
}

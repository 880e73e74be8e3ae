/*
 * Supplies a new list of eighteen NamedValue2 entries in a fixed order on each call, so callers
 * that depend on position must match this order.
 */
package com.alvotia.internal

internal object CheckerList : () -> List<NamedValue2> {
    override fun invoke(): List<NamedValue2> {
        return listOf(AccountEventType, EmptyRecord, ActivityState, NetworkState,
                DefaultEventType, BatteryState, DefaultNameEntry, DefaultHeader,
                ScreenState, SensorState, DefaultSettingsB, DefaultNamedSource,
                SessionState, DefaultRecord, DefaultSettingsA, TimeState,
                DefaultPolicy, StatusTable)
    }
}

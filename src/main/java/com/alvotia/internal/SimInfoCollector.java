/*
 * Gathers telephony details and reports them as one TelephonyResult through ResultDispatcher2.
 * Each TelephonyManager read runs in its own try block. A failing call is passed to errorReporter
 * with false and leaves only that field null, while the other reads still run. The four name and
 * country strings are wrapped into lists by StringLists.toList, and the network type comes from
 * TelephonyMonitor itself. An exception outside these guarded reads becomes a Result failure sent
 * to the same dispatcher.
 */
package com.alvotia.internal;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class SimInfoCollector implements CollectorSource {
    public final TelephonyMonitor dependencies;
    public final Lazy operatorInfo;

    public SimInfoCollector(final TelephonyMonitor dependencies) {
        this.dependencies = dependencies;
        this.operatorInfo = LazyKt.lazy(SimInfoNameSupplier.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) this.operatorInfo.getValue();
    }

    @Override
    public final void collect(final ConditionalJsonDispatcher jsonDispatcher,
                              final ResultHandler2 resultHandler) {
        Object info2;

        try {
            TelephonyMonitor d7 = this.dependencies;
            ArrayList list;
            try {
                String simOperatorName = d7.telephonyManager.getSimOperatorName();
                // A null string gives a null list without calling StringLists.toList; the three
                // reads below follow the same pattern.
                list = (simOperatorName != null) ? StringLists.toList(simOperatorName) : null;
            } catch (Throwable e) {
                d7.errorReporter.report(e, false);
                list = null;
            }
            TelephonyMonitor d8 = this.dependencies;
            ArrayList list2;
            try {
                String networkOperatorName = d8.telephonyManager.getNetworkOperatorName();
                list2 = (networkOperatorName != null) ? StringLists.toList(networkOperatorName) : null;
            } catch (Throwable e) {
                d8.errorReporter.report(e, false);
                list2 = null;
            }
            TelephonyMonitor d9 = this.dependencies;
            ArrayList list3;
            try {
                String simCountryIso = d9.telephonyManager.getSimCountryIso();
                list3 = (simCountryIso != null) ? StringLists.toList(simCountryIso) : null;
            } catch (Throwable e) {
                d9.errorReporter.report(e, false);
                list3 = null;
            }
            TelephonyMonitor d10 = this.dependencies;
            ArrayList list4;
            try {
                String networkCountryIso = d10.telephonyManager.getNetworkCountryIso();
                list4 = (networkCountryIso != null) ? StringLists.toList(networkCountryIso) : null;
            } catch (Throwable e) {
                d10.errorReporter.report(e, false);
                list4 = null;
            }
            TelephonyMonitor d11 = this.dependencies;
            String networkOperator;
            try {
                // The network operator stays a raw string rather than being wrapped in a list like
                // the four values above.
                networkOperator = d11.telephonyManager.getNetworkOperator();
            } catch (Throwable e) {
                d11.errorReporter.report(e, false);
                networkOperator = null;
            }
            TelephonyMonitor d12 = this.dependencies;
            Integer phoneType;
            try {
                // The int is boxed into an Integer so that a failed read can be represented as
                // null.
                phoneType = d12.telephonyManager.getPhoneType();
            } catch (Throwable e) {
                d12.errorReporter.report(e, false);
                phoneType = null;
            }
            // Unlike the reads above, this call has no local guard; if it throws, the outer catch
            // turns the whole collection into a failure and drops the fields already read.
            Integer networkType = this.dependencies.getNetworkType();
            // Arguments are positional: sim operator, network operator, sim country and network
            // country lists, then operator code, phone type and network type.
            TelephonyInfo info3 = new TelephonyInfo(list, list2, list3, list4, networkOperator, phoneType, networkType);
            // The result is named from LazyServices.telephonyName, not from the operatorInfo lazy
            // that getName returns.
            String value = (String) LazyServices.telephonyName.getValue();
            info2 = new TelephonyResult(value, info3);
        } catch (Throwable e) {
            info2 = ResultKt.createFailure(e);
        }
        ResultDispatcher2.dispatchResult(info2, resultHandler);
    }
}

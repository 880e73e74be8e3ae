/*
 * Collects a snapshot of which hardware features the device reports and passes it to a result
 * handler. collect asks the injected HardwareInfoSource eleven capability questions and packs the
 * answers into a FeatureFlags value. It wraps that value in a FeatureFlagsAttribute and sends
 * either the attribute or a captured failure to ResultDispatcher2.dispatchResult.
 */
package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;

public final class AdapterInfoTask implements CollectorSource {

    /**
     * Supplies the name that getName returns, resolved through AdapterInfoNameSupplier on first
     * use; the attribute built in collect takes its label from LazyServices.adapterInfoName
     * instead.
     */
    public final Lazy nameLazy;
    public final HardwareInfoSource infoSource;

    @Override
    public final String getName() {
        return (String) nameLazy.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher dispatcher, ResultHandler2 handler) {
        Object result;
        try {
            FeatureFlagsAttribute attribute;
            // The minimum OS level checked is 21, and the trailing 0 and 2 go to
            // isAtLeastWithDefaults as given. Below that level an attribute is still produced,
            // with null flags instead of a FeatureFlags value.
            if (OsVersionChecker.isAtLeastWithDefaults(OsVersionChecker.INSTANCE, 21, 0, 2)) {
                FeatureFlags flags = new FeatureFlags(infoSource.hasNfc(), infoSource.hasBluetooth(),
                        HardwareInfoSource.hasTelephony(), infoSource.hasWifi(), infoSource.hasGps(),
                        infoSource.hasCamera(), HardwareInfoSource.hasFingerprint(), infoSource.hasBarometer(),
                        infoSource.hasGyroscope(), infoSource.hasAccelerometer(), infoSource.hasCompass());
                attribute = new FeatureFlagsAttribute((String) LazyServices.adapterInfoName.getValue(), flags);
            } else {
                attribute = new FeatureFlagsAttribute((String) LazyServices.adapterInfoName.getValue(), null);
            }
            result = attribute;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        ResultDispatcher2.dispatchResult(result, handler);
    }

    public AdapterInfoTask(HardwareInfoSource infoSource) {
        this.infoSource = infoSource;
        this.nameLazy = LazyKt.lazy(AdapterInfoNameSupplier.INSTANCE);
    }

}

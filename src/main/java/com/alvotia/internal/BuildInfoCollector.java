/*
 * Copies the device's build and OS details from OsVersionChecker into a DeviceProfile and reports
 * it to a result handler, tagged with a profile name read lazily from LazyStrings. Any throwable
 * raised while reading the fields or building the profile is caught and sent as a Kotlin failure
 * result instead. getName returns this collector's own lazily computed name, which is separate
 * from the profile name used as the attribute's tag.
 */
package com.alvotia.internal;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class BuildInfoCollector implements CollectorSource {
    public final Lazy nameLazy = LazyKt.lazy(LazyBuildInfoSupplier.INSTANCE);

    @Override // CollectorSource
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override // CollectorSource
    public final void collect(ConditionalJsonDispatcher writer, ResultHandler2 handler) {
        Object obj;
        try {
            // Most fields are read as statics on OsVersionChecker, while the SDK version,
            // codename, build id, features and the three ABI lists come from instance getters on
            // its INSTANCE.
            OsVersionChecker osVersionChecker = OsVersionChecker.INSTANCE;
            String manufacturer = OsVersionChecker.manufacturer;
            String model = OsVersionChecker.model;
            String brand = OsVersionChecker.brand;
            String device = OsVersionChecker.device;
            String product = OsVersionChecker.product;
            String hardware = OsVersionChecker.hardware;
            String board = OsVersionChecker.board;
            String bootloader = OsVersionChecker.bootloader;
            Integer sdkVersion = osVersionChecker.getSdkVersion();
            String release = OsVersionChecker.release;
            String incremental = OsVersionChecker.incremental;
            String codename = osVersionChecker.getCodename();
            String buildId = osVersionChecker.getBuildId();
            String features = osVersionChecker.getFeatures();
            List supportedAbis = osVersionChecker.getSupportedAbis();
            List supported32BitAbis = osVersionChecker.getSupported32BitAbis();
            List supported64BitAbis = osVersionChecker.getSupported64BitAbis();
            String fingerprint = OsVersionChecker.fingerprint;
            long buildTime = OsVersionChecker.buildTime;
            String tags = OsVersionChecker.tags;
            String type = OsVersionChecker.type;
            // The arguments are positional, so their order must match the DeviceProfile
            // constructor exactly; swapping two String fields would still compile but would put
            // values under the wrong labels.
            DeviceProfile deviceProfile = new DeviceProfile(manufacturer, model, brand, device, product, hardware,
                    board, bootloader, sdkVersion, release, incremental, codename, buildId, features, supportedAbis,
                    supported32BitAbis, supported64BitAbis, fingerprint, buildTime, tags, type);
            String profileName = (String) LazyStrings.profileName.getValue();
            obj = new TypedAttribute(profileName, deviceProfile);
        } catch (Throwable th) {
            // Whatever failed, whether a field read or a constructor, is reported the same way, as
            // one failure value passed to dispatchResult.
            obj = ResultKt.createFailure(th);
        }
        ResultDispatcher2.dispatchResult(obj, handler);
        Unit unit = Unit.INSTANCE;
    }
}

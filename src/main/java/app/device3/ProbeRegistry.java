/*
 * Builds two groups of device-information handles from an Android Context. Each system service or
 * filesystem-stats lookup runs through TimeoutRunner.runWithDefaultTimeout, and a failed kotlin
 * Result is replaced by null, so one failed lookup leaves a null handle instead of aborting the
 * whole bundle. createResolverBundle returns a ProbeBundle of two ContentResolver wrappers plus a
 * DeviceIdProvider; createSystemBundle returns a HeaderScopeUpdate of eight snapshots and holders.
 */
package app.device3;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.hardware.SensorManager;
import android.hardware.input.InputManager;
import android.os.StatFs;

import kotlin.Result;

public abstract class ProbeRegistry {
    public static ProbeBundle createResolverBundle(Context context) {
        // Result.isFailure tests the boxed Result; on failure the variable becomes null so the
        // cast below yields a null resolver.
        Object resolverResult = TimeoutRunner.runWithDefaultTimeout(new ContentResolverSupplier(context));
        if (Result.isFailure(resolverResult)) {
            resolverResult = null;
        }
        ContentResolver resolverOrNull = (ContentResolver) resolverResult;
        Object providerResult = TimeoutRunner.runWithDefaultTimeout(new ContentResolverProvider(context));
        if (Result.isFailure(providerResult)) {
            providerResult = null;
        }
        ContentResolver provider = (ContentResolver) providerResult;
        return new ProbeBundle(new ResolverSource(resolverOrNull), new ResolverWrapper(provider), new DeviceIdProvider());
    }

    public static HeaderScopeUpdate createSystemBundle(Context context) {
        ThreadStats threadStats = new ThreadStats();
        Object managerResult = TimeoutRunner.runWithDefaultTimeout(new ActivityManagerLookup(context));
        if (Result.isFailure(managerResult)) {
            managerResult = null;
        }
        ActivityManager manager = (ActivityManager) managerResult;
        // The root stats supplier is a shared instance that needs no Context.
        Object rootStatsResult = TimeoutRunner.runWithDefaultTimeout(RootStatFsSupplier.INSTANCE);
        if (Result.isFailure(rootStatsResult)) {
            rootStatsResult = null;
        }
        StatFs rootStats = (StatFs) rootStatsResult;
        Object externalStatsResult = TimeoutRunner.runWithDefaultTimeout(new ExternalStatFsProvider(context));
        if (Result.isFailure(externalStatsResult)) {
            externalStatsResult = null;
        }
        StatFs externalStats = (StatFs) externalStatsResult;
        // SystemStats gets the first ActivityManager and the root stats; either may be null here.
        SystemStats system = new SystemStats(manager, rootStats);
        Object sensorManagerResult = TimeoutRunner.runWithDefaultTimeout(new SensorManagerProvider(context));
        if (Result.isFailure(sensorManagerResult)) {
            sensorManagerResult = null;
        }
        SensorManager sensorManager = (SensorManager) sensorManagerResult;
        // SensorSnapshot is built even when the sensor manager lookup failed and passed null.
        SensorSnapshot sensors = new SensorSnapshot(sensorManager);
        Object inputManagerResult = TimeoutRunner.runWithDefaultTimeout(new InputManagerProvider(context));
        if (Result.isFailure(inputManagerResult)) {
            inputManagerResult = null;
        }
        InputManagerHolder input = new InputManagerHolder((InputManager) inputManagerResult);
        ContextHolder hardware = new ContextHolder(context);
        ProcessSnapshot environment = new ProcessSnapshot();
        // A second ActivityManager lookup through a separate provider feeds ActivityManagerHolder,
        // while the first one feeds SystemStats.
        Object activityManagerResult = TimeoutRunner.runWithDefaultTimeout(new ActivityManagerProvider(context));
        if (Result.isFailure(activityManagerResult)) {
            activityManagerResult = null;
        }
        ActivityManagerHolder activity = new ActivityManagerHolder((ActivityManager) activityManagerResult);
        NetworkSnapshot network = new NetworkSnapshot();
        // Argument order here must match the HeaderScopeUpdate constructor's parameter order.
        return new HeaderScopeUpdate(threadStats, system, sensors, input, hardware, environment, activity, network);
    }
}

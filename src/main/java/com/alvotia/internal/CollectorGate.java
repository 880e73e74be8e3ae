package com.alvotia.internal;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class CollectorGate {
    public final String name;
    public final PairMatcher matcher;
    public final SinkHandle sink;
    public final FeatureFlagStore flagStore;
    public final ClockUtil clock;
    public final ClassNameBuilder classBuilder;

    public CollectorGate(String name, PairMatcher shouldRegister,
            SinkHandle gatherFn, FeatureFlagStore featureFlagsRepo,
            ClockUtil sdkClock) {
        ClassNameBuilder className = new ClassNameBuilder(name);

        this.name = name;
        this.matcher = shouldRegister;
        this.sink = gatherFn;
        this.flagStore = featureFlagsRepo;
        this.clock = sdkClock;
        this.classBuilder = className;
    }

    /**
     * Returns true if collection is active and it is either enabled, due
     * after the configured interval, or requested for one of the configured
     * categories in {@code categories}.
     */
    public final boolean isEligible(List categories) {
        CollectionSettings onDeviceConfig = this.flagStore.getFeatureConfig(this.name);
        boolean active = onDeviceConfig != null ? onDeviceConfig.active : true;
        if (active) {
            CollectionSettings currentConfig = this.flagStore.getFeatureConfig(this.name);
            return (currentConfig != null ? currentConfig.enabled : false)
                    || isDue() || matchesAny(categories);
        }
        return false;
    }

    public final boolean isDue() {
        ClassNameBuilder value = this.classBuilder;
        Long lastWriteTimeMillis = SdkServices.preferences.getLong(value.secondName);
        long currentTimeMillis = SystemClock.elapsedRealtime();
        if (lastWriteTimeMillis == null || currentTimeMillis < lastWriteTimeMillis) return true;
        long lastWriteTimeMillis2 = lastWriteTimeMillis.longValue();
        CollectionSettings onDeviceConfig = this.flagStore.getFeatureConfig(this.name);
        long intervalTimeMillis = onDeviceConfig != null ? onDeviceConfig.intervalMillis : TimeUnit.DAYS.toMillis(1L);
        if (currentTimeMillis - lastWriteTimeMillis2 >= intervalTimeMillis) {
            return true;
        }
        return false;
    }

    public final CompositeKeyRecord buildRecord(ReportField keyPair,
            List requestedCollectors) throws JSONException {
        Object obj;
        try {
            ClassNameBuilder value = this.classBuilder;
            SinkHandle sinkHandle = this.sink;
            obj = sinkHandle.decode(SdkServices.preferences.read(value.firstName));
        } catch (Throwable th) {
            ClassNameBuilder value2 = this.classBuilder;
            SdkServices.preferences.remove(value2.firstName);
            obj = null;
        }
        boolean matches = this.matcher.matches(obj, keyPair.getValue());
        String str = this.sink.encode(keyPair.getValue());
        CollectionSettings onDeviceConfig;
        return new CompositeKeyRecord(keyPair, new FlagSet2(matches, isDue(),
                (onDeviceConfig = this.flagStore.getFeatureConfig(this.name)) != null ? onDeviceConfig.enabled : false,
                matchesAny(requestedCollectors)), new ValueCommit(this, str));
    }

    public final boolean matchesAny(List categories) {
        for (NamedValue2 category : (List<NamedValue2>) categories) {
            Lazy c = NamedValue2.allValues;
            CollectionSettings onDeviceConfig = this.flagStore.getFeatureConfig(this.name);
            ArrayList<String> collectionSettings = onDeviceConfig != null ? onDeviceConfig.items : null;
            List list = null;
            if (collectionSettings != null) {
                try {
                    list = new ArrayList<>();
                    for (String str : collectionSettings) {
                        list.add(EnumValueParser.parse(str));
                    }
                } catch (Throwable th) {
                    list = null;
                }
            }
            if (list == null) {
                list = CollectionsKt.listOf(DefaultNameEntry.INSTANCE);
            }
            if (list.contains(category)) {
                return true;
            }
        }
        return false;
    }
}

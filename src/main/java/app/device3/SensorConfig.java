/*
 * Immutable set of thirteen sensor sampling settings with value equality over all of them.
 * SensorReadTask reads hasData to decide whether to sample, and passes sampleCount, timeoutMillis
 * and batchSize on to SensorHub.readSamples. equals and hashCode use the same fields, so configs
 * that compare equal also hash alike.
 */
package app.device3;

import app.util.HashCombiner;
import app.helpers.ConcurrencyHelpers;
import app.helpers.ProviderUtils;

public final class SensorConfig {
    public final boolean enabled;
    public final long intervalMicros;
    public final int accuracy;
    public final int reportMode;
    /**
     * When false, SensorReadTask skips reading and returns an empty list.
     */
    public final boolean hasData;
    /**
     * Passed by SensorReadTask to SensorHub.readSamples along with sampleCount and batchSize.
     */
    public final long timeoutMillis;
    public final int sampleCount;
    public final int batchSize;
    public final boolean lowPower;
    public final boolean wakeUp;
    public final long windowMillis;
    public final int priority;
    public final boolean dynamic;

    public SensorConfig(boolean enabled, long intervalMicros, int accuracy, int reportMode, boolean hasData, long timeoutMillis, int sampleCount, int batchSize, boolean lowPower, boolean wakeUp, long windowMillis, int priority, boolean dynamic) {
        this.enabled = enabled;
        this.intervalMicros = intervalMicros;
        this.accuracy = accuracy;
        this.reportMode = reportMode;
        this.hasData = hasData;
        this.timeoutMillis = timeoutMillis;
        this.sampleCount = sampleCount;
        this.batchSize = batchSize;
        this.lowPower = lowPower;
        this.wakeUp = wakeUp;
        this.windowMillis = windowMillis;
        this.priority = priority;
        this.dynamic = dynamic;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut; the instanceof test below also rejects null and other types.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SensorConfig)) {
            return false;
        }
        SensorConfig sensorConfig = (SensorConfig) obj;
        // Fields are compared in declaration order and the first mismatch returns false.
        if (this.enabled != sensorConfig.enabled) {
            return false;
        }
        if (this.intervalMicros != sensorConfig.intervalMicros) {
            return false;
        }
        if (this.accuracy != sensorConfig.accuracy) {
            return false;
        }
        if (this.reportMode != sensorConfig.reportMode) {
            return false;
        }
        if (this.hasData != sensorConfig.hasData) {
            return false;
        }
        if (this.timeoutMillis != sensorConfig.timeoutMillis) {
            return false;
        }
        if (this.sampleCount != sensorConfig.sampleCount) {
            return false;
        }
        if (this.batchSize != sensorConfig.batchSize) {
            return false;
        }
        if (this.lowPower != sensorConfig.lowPower) {
            return false;
        }
        if (this.wakeUp != sensorConfig.wakeUp) {
            return false;
        }
        if (this.windowMillis != sensorConfig.windowMillis) {
            return false;
        }
        if (this.priority != sensorConfig.priority) {
            return false;
        }
        // Returns the comparison of the last field only after all twelve earlier ones matched.
        return this.dynamic == sensorConfig.dynamic;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order: the seed is Boolean.hashCode(enabled) times 31,
        // each helper then takes the running hash, the multiplier 31 and the next field, and the
        // hash of dynamic is added last without a multiply. It uses exactly the fields equals
        // compares, so any field added to equals or removed from it must be changed here too to
        // keep equal configs hashing alike.
        return Boolean.hashCode(this.dynamic) + ConcurrencyHelpers.combineIntHash(this.priority, ProviderUtils.combineHash(HashCombiner.combine(HashCombiner.combine(ConcurrencyHelpers.combineIntHash(this.batchSize, ConcurrencyHelpers.combineIntHash(this.sampleCount, ProviderUtils.combineHash(HashCombiner.combine(ConcurrencyHelpers.combineIntHash(this.reportMode, ConcurrencyHelpers.combineIntHash(this.accuracy, ProviderUtils.combineHash(Boolean.hashCode(this.enabled) * 31, 31, this.intervalMicros), 31), 31), 31, this.hasData), 31, this.timeoutMillis), 31), 31), 31, this.lowPower), 31, this.wakeUp), 31, this.windowMillis), 31);
    }

    @Override
    public final String toString() {
        return "";
    }
}

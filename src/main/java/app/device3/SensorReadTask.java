/*
 * Callable that reads samples from one sensor through a SensorHub. It takes the sample count,
 * timeout and batch size from the hub's SensorConfig, or returns an empty list without reading
 * when the config's hasData is false.
 */
package app.device3;

import android.hardware.Sensor;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

public final class SensorReadTask implements Callable {
    public final SensorHub hub;
    public final Sensor sensor;

    public SensorReadTask(SensorHub sensorHub, Sensor sensor) {
        this.hub = sensorHub;
        this.sensor = sensor;
    }

    @Override
    public final Object call() {
        List readSamples;
        SensorHub sensorHub = this.hub;
        // The config is read at call time, so it reflects the hub's current config when the task
        // runs.
        SensorConfig config = sensorHub.config;
        if (config.hasData) {
            long timeoutMillis = config.timeoutMillis;
            int batchSize = config.batchSize;
            readSamples = SensorHub.readSamples(sensorHub, this.sensor, config.sampleCount, timeoutMillis, batchSize);
        } else {
            readSamples = CollectionsKt.emptyList();
        }
        return readSamples;
    }
}

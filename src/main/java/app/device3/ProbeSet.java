/*
 * Groups five probe sources, wifi, sensors, location, storage and telephony, passed in by the
 * caller and kept as final fields.
 */
package app.device3;

public final class ProbeSet {
    public final RequestBuilder wifi;
    public final SensorGroup sensors;
    public final FetchContext location;
    public final StorageGroup storage;
    public final SafeSource telephony;

    public ProbeSet(RequestBuilder wifi, SensorGroup sensors, FetchContext location, StorageGroup storage, SafeSource telephony) {
        this.wifi = wifi;
        this.sensors = sensors;
        this.location = location;
        this.storage = storage;
        this.telephony = telephony;
    }
}

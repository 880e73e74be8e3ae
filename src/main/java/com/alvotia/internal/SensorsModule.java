package com.alvotia.internal;

public final class SensorsModule implements ComponentFactory {

    public final TokenRequester provider;

    public final SinkPair scheduler;

    public SensorsModule(BatteryStatusReader batteryStatusReader) {
        this.provider = new TokenRequester(batteryStatusReader);
        this.scheduler = new SinkPair(SensorTypes.INSTANCE, JsonToConfigMapper.INSTANCE);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final PairMatcher createFlow() {
        return new DefaultEmitter();
    }

    @Override
    public final SinkHandle getScheduler() {
        return this.scheduler;
    }

    @Override
    public final CollectorSource getProvider() {
        return this.provider;
    }
}

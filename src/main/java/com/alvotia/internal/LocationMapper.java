package com.alvotia.internal;

import android.location.Location;

import kotlin.Pair;

public final class LocationMapper implements Mapper {

    public final LocationPermissionChecker mapper;

    public LocationMapper(LocationPermissionChecker mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object map(Object input) {
        return map((Pair) input);
    }

    public final LocationSample map(Pair input) {
        Location location = (Location) input.component1();
        ProviderInfo deviceLocation = (ProviderInfo) input.component2();
        return new LocationSample(
                location.getLatitude(),
                location.getLongitude(),
                location.getAccuracy(),
                location.getTime(),
                OsVersionChecker.isAtLeast(OsVersionChecker.INSTANCE, 31, 0, 2) ?
                location.isMock() : location.isFromMockProvider(),
                location.hasAltitude() ? Double.valueOf(location.getAltitude()) : null,
                location.hasBearing() ? Float.valueOf(location.getBearing()) : null,
                location.hasSpeed() ? Float.valueOf(location.getSpeed()) : null,
                OsVersionChecker.isAtLeast(OsVersionChecker.INSTANCE, 26, 0, 2) && location.hasVerticalAccuracy() ?
                Float.valueOf(location.getVerticalAccuracyMeters()) : null,
                OsVersionChecker.isAtLeast(OsVersionChecker.INSTANCE, 26, 0, 2) && location.hasBearingAccuracy() ?
                Float.valueOf(location.getBearingAccuracyDegrees()) : null,
                OsVersionChecker.isAtLeast(OsVersionChecker.INSTANCE, 26, 0, 2) && location.hasSpeedAccuracy() ?
                Float.valueOf(location.getSpeedAccuracyMetersPerSecond()) : null,
                location.getProvider(),
                this.mapper.canAccessBackgroundLocation(),
                deviceLocation != null ? deviceLocation.name : null,
                deviceLocation != null ? deviceLocation.source : null);
    }
}

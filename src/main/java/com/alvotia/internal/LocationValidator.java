package com.alvotia.internal;

public abstract class LocationValidator {

    public static final boolean isValid(LocationSample location, RequestConfig requestConfig) {
        return -90.0D <= location.latitude &&
                location.latitude <= 90.0D &&
                -180.0D <= location.longitude &&
                location.longitude <= 180.0D &&
                ((Boolean) requestConfig.provider.invoke(location)).booleanValue() &&
                ((Boolean) requestConfig.key.invoke(location)).booleanValue() &&
                ((Boolean) requestConfig.transform.invoke(location)).booleanValue();
    }
}

/*
 * A GeoApiContext wired to a PorterRequestHandler, whose test base-URL setter returns this
 * subclass for chaining.
 */
package com.google.maps;

public class PorterGeoApiContext extends GeoApiContext{

    public PorterGeoApiContext() {
        super(new PorterRequestHandler());
    }

    @Override
    public PorterGeoApiContext setBaseUrlForTesting(String baseUrl) {
        super.setBaseUrlForTesting(baseUrl);
        return this;
    }
}

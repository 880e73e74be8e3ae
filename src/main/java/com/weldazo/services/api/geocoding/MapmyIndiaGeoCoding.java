/*
 * Sends a geocoding request for an address with a result limit through a Retrofit service. The
 * reply is parsed into GeoCodeResponse by a custom Gson adapter. The service and the Call are
 * built on first use and cached in fields, so every execute, enqueue, cancel, isExecuted and clone
 * call works on that one Call. Once it has run, a fresh request has to come from cloneCall.
 */
package com.weldazo.services.api.geocoding;

import com.google.gson.GsonBuilder;
import com.weldazo.services.api.BaseBuilder;
import com.weldazo.services.api.BaseService;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MapmyIndiaGeoCoding extends BaseService<GeoCodeResponse> {

    protected GeoCodingBuilder builder = null;
    private GeoCodingService service = null;
    private Call<GeoCodeResponse> call = null;

    protected MapmyIndiaGeoCoding(GeoCodingBuilder builder) {
        this.builder = builder;
    }

    private GeoCodingService getService() {
        if (service != null) {
            return service;
        } else {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl("https://api.maps.example/advancedmaps/v1/")
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                            .registerTypeAdapter(GeoCodeResponse.class, new GeoCodeResponseAdapter())
                            .create()));

            if (getCallFactory() != null) {
                retrofitBuilder.callFactory(getCallFactory());
            } else {
                // Without a call factory, this uses getAtlasOkHttpClient from the base class, a
                // different client from the one the ELoc service falls back to.
                retrofitBuilder.client(getAtlasOkHttpClient());
            }

            service = retrofitBuilder.build()
                    .create(GeoCodingService.class);
            return service;

        }

    }

    private Call<GeoCodeResponse> getCall() {
        if (call != null) {
            return call;
        } else {
            // Address and limit are captured when the Call is first created; later builder changes
            // are ignored by this instance.
            call = getService().getGeoCode(builder.getAddress(), builder.getLimit());
            return call;
        }
    }

    @Override
    public Response<GeoCodeResponse> executeCall() throws IOException {
        return getCall().execute();
    }

    public boolean isExecuted() {
        return getCall().isExecuted();
    }

    @Override
    public void enqueueCall(Callback<GeoCodeResponse> callback) {
        getCall().enqueue(callback);
    }

    @Override
    public void cancelCall() {
        getCall().cancel();
    }

    @Override
    public Call<GeoCodeResponse> cloneCall() {
        return getCall().clone();
    }

    public static class GeoCodingBuilder<T extends GeoCodingBuilder> extends BaseBuilder {

        private String address;
        /**
         * Stays 0 unless setLimit is called, and that value is passed to the service as is.
         */
        private int limit;

        public int getLimit() {
            return limit;
        }

        public String getAddress() {
            return address;
        }

        @SuppressWarnings("unchecked")
        public T setAddress(String address) {
            this.address = address;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T setLimit(int limit) {
            this.limit = limit;
            return (T) this;
        }

    }

}

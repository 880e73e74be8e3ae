/*
 * Fetches place details for one ELoc through a Retrofit service, using the REST API key and ELoc
 * held by the builder passed in. The service and the Call are created lazily on first use and
 * cached. As a result, executeCall, enqueueCall, cancelCall, isExecuted and cloneCall all act on
 * the same single Call. A Retrofit Call can be executed or enqueued only once, so a repeated
 * request needs cloneCall.
 */
package com.weldazo.services.api.eloc;

import com.weldazo.services.api.BaseBuilder;
import com.weldazo.services.api.BaseService;
import com.weldazo.services.api.PlaceResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MapmyIndiaELoc extends BaseService<PlaceResponse> {

    protected ELocBuilder builder = null;
    private ELocService service = null;
    private Call<PlaceResponse> call = null;

    protected MapmyIndiaELoc(ELocBuilder builder) {
        this.builder = builder;
    }

    private ELocService getService() {
        if (service != null) {
            return service;
        } else {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl("https://api.maps.example/advancedmaps/v1/")
                    .addConverterFactory(GsonConverterFactory.create());

            // A call factory, when one is set, takes precedence over the OkHttp client that the
            // base class supplies.
            if (getCallFactory() != null) {
                retrofitBuilder.callFactory(getCallFactory());
            } else {
                retrofitBuilder.client(getOkHttpClient());
            }

            service = retrofitBuilder.build()
                    .create(ELocService.class);
            return service;

        }

    }

    private Call<PlaceResponse> getCall() {

        if (call != null) {
            return call;
        } else {

            // Builder values are read only here, on first use, so changing the builder afterwards
            // has no effect on this request.
            call = getService().getPlace(builder.getRestApiKey(), builder.getELoc());
            return call;
        }
    }

    @Override
    public Response<PlaceResponse> executeCall() throws IOException {
        return getCall().execute();
    }

    public boolean isExecuted() {
        return getCall().isExecuted();
    }

    @Override
    public void enqueueCall(Callback<PlaceResponse> callback) {
        getCall().enqueue(callback);
    }

    @Override
    public void cancelCall() {
        getCall().cancel();
    }

    @Override
    public Call<PlaceResponse> cloneCall() {
        return getCall().clone();
    }

    public static class ELocBuilder<T extends ELocBuilder> extends BaseBuilder {

        private String eLoc;

        public String getELoc() {
            return eLoc;
        }

        /**
         * Returns this cast to T, so builder subclasses keep their own type while chaining.
         */
        @SuppressWarnings("unchecked")
        public T setELoc(String eLoc) {
            this.eLoc = eLoc;
            return (T) this;
        }

    }

}

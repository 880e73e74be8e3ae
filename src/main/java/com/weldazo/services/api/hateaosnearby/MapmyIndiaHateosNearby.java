/*
 * Sends one Hateos Nearby request through Retrofit, with Gson decoding the body into a plain
 * Object. The builder supplies the base URL. getService builds the Retrofit interface once, and
 * getCall creates a single Call that every public method shares, so the request is fixed on first
 * use.
 */
package com.weldazo.services.api.hateaosnearby;

import com.weldazo.services.api.MapmyIndiaBuilder;
import com.weldazo.services.api.MapmyIndiaService;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * <p>
 * Hateos Nearby API service class
 * </p>
 *
 **/
public class MapmyIndiaHateosNearby extends MapmyIndiaService<Object> {

  protected MapmyIndiaHateosNearbyBuilder builder = null;
  private MapmyIndiaHateosNearbyService service = null;
  /**
   * Created on first use and never replaced. A Retrofit Call runs only once, so a second
   * executeCall or enqueueCall on this instance fails; cloneCall gives a fresh copy.
   */
  private Call<Object> call = null;

  protected MapmyIndiaHateosNearby(MapmyIndiaHateosNearbyBuilder builder) {
    this.builder = builder;
  }

  // get Service Client
  private MapmyIndiaHateosNearbyService getService() {
    if (service != null) {
      return service;
    }
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
     .baseUrl(builder.getBaseUrl())
     .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
    // A call factory set on the base service takes precedence over the default client from
    // getAtlasOkHttpClient.
    if (getCallFactory() != null) {
      retrofitBuilder.callFactory(getCallFactory());
    } else {
      retrofitBuilder.client(getAtlasOkHttpClient());
    }
    service = retrofitBuilder.build().create(MapmyIndiaHateosNearbyService.class);
    return service;
  }

  private Call<Object> getCall() {
    if (call != null) {
      return call;
    }
    // The builder's base URL is both the Retrofit base and the request argument.
    call = getService().hateosNearby(
     builder.getBaseUrl());
    return call;
  }

  @Override
  public Response<Object> executeCall() throws IOException {
    return getCall().execute();
  }

  public boolean isExecuted() {
    return getCall().isExecuted();
  }

  @Override
  public void enqueueCall(Callback<Object> callback) {
    getCall().enqueue(callback);
  }

  @Override
  public void cancelCall() {
    getCall().cancel();
  }

  @Override
  public Call<Object> cloneCall() {
    return getCall().clone();
  }
  
  public static class MapmyIndiaHateosNearbyBuilder<T extends MapmyIndiaHateosNearbyBuilder> extends MapmyIndiaBuilder {

  }
}

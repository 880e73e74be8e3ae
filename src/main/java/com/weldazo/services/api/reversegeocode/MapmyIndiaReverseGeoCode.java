/*
 * Reverse geocodes a coordinate into a PlaceResponse through Retrofit and Gson. The builder checks
 * the coordinate and passes itself to the constructor. getService then builds the Retrofit
 * interface once against a fixed base URL rather than the builder's. getCall makes one Call from
 * the API key, latitude and longitude, and all public methods share it.
 */
package com.weldazo.services.api.reversegeocode;

import com.weldazo.services.api.MapmyIndiaBuilder;
import com.weldazo.services.api.MapmyIndiaService;
import com.weldazo.services.api.PlaceResponse;
import com.weldazo.services.exception.ServicesException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * <p>
 * Reverse GeoCode API service class
 * </p>
 *
 **/
public class MapmyIndiaReverseGeoCode extends MapmyIndiaService<PlaceResponse> {

  protected MapmyIndiaReverseGeoCodeBuilder builder = null;
  private MapmyIndiaReverseGeoCodeService service = null;
  /**
   * Created lazily and reused, so after one execute or enqueue, further runs on this object fail
   * in Retrofit; cloneCall gives a fresh copy.
   */
  private Call<PlaceResponse> call = null;

  protected MapmyIndiaReverseGeoCode(MapmyIndiaReverseGeoCodeBuilder builder) {
    this.builder = builder;
  }

  // get Service Client
  private MapmyIndiaReverseGeoCodeService getService() {
    if (service != null) {
      return service;
    }
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
     .baseUrl("https://apis.mapmyindia.com/advancedmaps/v1/")
     .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
    // Uses the shared call factory when one is set, and otherwise getOkHttpClient rather than the
    // Atlas client used by the other services here.
    if (getCallFactory() != null) {
      retrofitBuilder.callFactory(getCallFactory());
    } else {
      retrofitBuilder.client(getOkHttpClient());
    }
    service = retrofitBuilder.build().create(MapmyIndiaReverseGeoCodeService.class);
    return service;
  }

  private Call<PlaceResponse> getCall() {
    if (call != null) {
      return call;
    }
    call = getService().reverseGeoCode(
     builder.getApiKey(), builder.getLatitude(), builder.getLongitude());
    return call;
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
  
  public static class MapmyIndiaReverseGeoCodeBuilder<T extends MapmyIndiaReverseGeoCodeBuilder> extends MapmyIndiaBuilder {

    private double latitude;
    private double longitude;

    /**
     * Set the longitude and latitude.
     *
     *
     * @param latitude  {@code double} value.
     * @param longitude {@code double} value.
     * @return this object for chaining method calls
     **/
    public T setLocation(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
      // Unchecked cast to T, so that subclasses keep their own type when chaining.
      return (T) this;
    }


    public double getLatitude() {
      return latitude;
    }

    public double getLongitude() {
      return longitude;
    }
    /**
     * Rejects any latitude or longitude at or below zero with ServicesException. So (12.9, 77.6)
     * builds, but (0, 77.6) or (-33.9, 18.4) throws. The service object is created only after this
     * check passes.
     */
    public MapmyIndiaReverseGeoCode build() throws ServicesException {
      setApiKey(getApiKey());
      if (latitude <= 0 || longitude <= 0) {
        throw new ServicesException("Please pass valid latitude longitude");
      }
      return new MapmyIndiaReverseGeoCode(this);
    }
  }
}

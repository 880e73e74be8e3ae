/*
 * Builds and runs a nearby search over Retrofit, decoding the body with Gson into an Object.
 * getService creates the Retrofit interface once, using a set call factory or else the Atlas
 * OkHttp client. getCall reads the builder's fields once to make a single Call, which execute,
 * enqueue, cancel, clone and isExecuted all share.
 */
package com.weldazo.services.api.nearby;

import com.weldazo.services.api.MapmyIndiaBuilder;
import com.weldazo.services.api.MapmyIndiaService;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * <p>
 * Nearby API service class
 * </p>
 *
 **/
public class MapmyIndiaNearby extends MapmyIndiaService<Object> {

  protected MapmyIndiaNearbyBuilder builder = null;
  private MapmyIndiaNearbyService service = null;
  /**
   * Created on first use and reused. A Retrofit Call runs only once, so repeated execution needs
   * cloneCall.
   */
  private Call<Object> call = null;

  protected MapmyIndiaNearby(MapmyIndiaNearbyBuilder builder) {
    this.builder = builder;
  }

  // get Service Client
  private MapmyIndiaNearbyService getService() {
    if (service != null) {
      return service;
    }
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
     .baseUrl(builder.getBaseUrl())
     .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
    if (getCallFactory() != null) {
      retrofitBuilder.callFactory(getCallFactory());
    } else {
      retrofitBuilder.client(getAtlasOkHttpClient());
    }
    service = retrofitBuilder.build().create(MapmyIndiaNearbyService.class);
    return service;
  }

  private Call<Object> getCall() {
    if (call != null) {
      return call;
    }
    // Location goes as one "lat,lng" string, so 28.6 and 77.2 become "28.6,77.2". Radius and page
    // are sent as strings only when above zero, so a radius of 500 becomes "500". Zero or a
    // negative value is sent as null instead.
    call = getService().nearby(
     builder.getKeywords(), builder.getLatitude()+","+builder.getLongitude(),
     builder.getRadius() > 0 ? "" + builder.getRadius() : null,
     builder.getCategory(),
     builder.getPage() > 0 ? "" + builder.getPage() : null,
     builder.getSortBy());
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

  /**
   * Holds the search inputs that getCall reads. Unset ints stay 0 and so are sent as null, and
   * unset doubles stay 0.0, giving "0.0,0.0".
   */
  public static class MapmyIndiaNearbyBuilder<T extends MapmyIndiaNearbyBuilder> extends MapmyIndiaBuilder {
    private String keywords;
    private int radius;
    private String category;
    private int page;
    private String sortBy;
    private double latitude;
    private double longitude;

    public String getKeywords() {
      return keywords;
    }

    public int getRadius() {
      return radius;
    }

    public String getCategory() {
      return category;
    }

    public int getPage() {
      return page;
    }

    public String getSortBy() {
      return sortBy;
    }

    public double getLatitude() {
      return latitude;
    }

    public double getLongitude() {
      return longitude;
    }
  }
}

/*
 * Runs a text search over Retrofit and decodes the body with Gson into an
 * AutoSuggestAtlasResponse. getService builds the Retrofit interface once from the builder's base
 * URL, using either the set call factory or the Atlas OkHttp client. getCall then makes one Call
 * from the builder's query, location, flags and filter, and every public method reuses it.
 */
package com.weldazo.services.api.textsearch;

import com.weldazo.services.api.MapmyIndiaBuilder;
import com.weldazo.services.api.MapmyIndiaService;
import com.weldazo.services.api.autosuggest.model.AutoSuggestAtlasResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * <p>
 * Text Search API service class
 * </p>
 *
 **/
public class MapmyIndiaTextSearch extends MapmyIndiaService<AutoSuggestAtlasResponse> {

  protected MapmyIndiaTextSearchBuilder builder = null;
  private MapmyIndiaTextSearchService service = null;
  /**
   * Created on first access and never replaced. Since a Retrofit Call runs only once, repeat
   * searches need cloneCall.
   */
  private Call<AutoSuggestAtlasResponse> call = null;

  protected MapmyIndiaTextSearch(MapmyIndiaTextSearchBuilder builder) {
    this.builder = builder;
  }

  // get Service Client
  private MapmyIndiaTextSearchService getService() {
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
    service = retrofitBuilder.build().create(MapmyIndiaTextSearchService.class);
    return service;
  }

  private Call<AutoSuggestAtlasResponse> getCall() {
    if (call != null) {
      return call;
    }
    // Location goes as one "lat,lng" string, so 19.07 and 72.88 become "19.07,72.88". The bounded
    // and exact flags pass as booleans, and query and filter pass as they are, null if never set.
    call = getService().textSearch(
     builder.getQuery(), builder.getLatitude()+","+builder.getLongitude(),
     builder.isBounded(), builder.isExact(), builder.getFilter());
    return call;
  }

  @Override
  public Response<AutoSuggestAtlasResponse> executeCall() throws IOException {
    return getCall().execute();
  }

  public boolean isExecuted() {
    return getCall().isExecuted();
  }

  @Override
  public void enqueueCall(Callback<AutoSuggestAtlasResponse> callback) {
    getCall().enqueue(callback);
  }

  @Override
  public void cancelCall() {
    getCall().cancel();
  }

  @Override
  public Call<AutoSuggestAtlasResponse> cloneCall() {
    return getCall().clone();
  }
  
  /**
   * getCall reads these fields. If they are never set, the booleans stay false and the coordinates
   * stay 0.0, giving "0.0,0.0".
   */
  public static class MapmyIndiaTextSearchBuilder<T extends MapmyIndiaTextSearchBuilder> extends MapmyIndiaBuilder {

    private String query;
    private String filter;
    private double latitude;
    private double longitude;
    private boolean bounded;
    private boolean exact;
    public boolean isBounded() {
      return bounded;
    }

    public boolean isExact() {
      return exact;
    }

    public String getQuery() {
      return query;
    }

    public String getFilter() {
      return filter;
    }

    public double getLatitude() {
      return latitude;
    }

    public double getLongitude() {
      return longitude;
    }
  }
}

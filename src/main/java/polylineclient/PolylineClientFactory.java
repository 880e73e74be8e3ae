package polylineclient;

import app.util3.HttpClientProvider;

import inject.Factory;
import inject.Provider;

import kotlinx.serialization.json.Json;

import polyline.PolylineEtaRepository;

/**
 * Builds a new polyline API client on every get(), reading the three providers each time. The
 * host type may be null.
 */
public final class PolylineClientFactory implements Factory<PolylineEtaRepository> {
   public final Provider<HttpClientProvider> httpClientProvider;
   public final Provider<String> baseUrlProvider;
   public final Provider<Json> jsonProvider;

   public PolylineClientFactory(Provider<HttpClientProvider> httpClientProvider, Provider<String> baseUrlProvider, Provider<Json> jsonProvider) {
      this.httpClientProvider = httpClientProvider;
      this.baseUrlProvider = baseUrlProvider;
      this.jsonProvider = jsonProvider;
   }

   @Override
   public PolylineEtaRepository get() {
      return newInstance(this.httpClientProvider.get(), this.baseUrlProvider.get(), this.jsonProvider.get());
   }

   public static PolylineClientFactory create(Provider<HttpClientProvider> httpClientProvider, Provider<String> baseUrlProvider, Provider<Json> jsonProvider) {
      return new PolylineClientFactory(httpClientProvider, baseUrlProvider, jsonProvider);
   }

   public static PolylineEtaRepository newInstance(HttpClientProvider httpClientProvider, String baseUrl, Json json) {
      return new PolylineEtaRepository(httpClientProvider, baseUrl, json);
   }
}

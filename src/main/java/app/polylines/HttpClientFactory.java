/*
 * Injection factory that turns the AppConfig2 from its provider into an HttpClientProvider via
 * DialogImageType.Companion, resolving the config on every get call and passing the result through
 * checkNotNullFromProvides.
 */
package app.polylines;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.config2.AppConfig2;
import app.util3.HttpClientProvider;

public final class HttpClientFactory implements Factory<HttpClientProvider> {
   public final Provider<AppConfig2> envProvider;

   public HttpClientFactory(Provider<AppConfig2> envProvider) {
      this.envProvider = envProvider;
   }

   @Override
   public HttpClientProvider get() {
      return httpClientProvider(this.envProvider.get());
   }

   public static HttpClientFactory create(Provider<AppConfig2> envProvider) {
      return new HttpClientFactory(envProvider);
   }

   /**
    * Callable without a factory instance when an AppConfig2 is already at hand.
    */
   public static HttpClientProvider httpClientProvider(AppConfig2 config) {
      return Preconditions.checkNotNullFromProvides(DialogImageType.Companion.httpClientProvider(config));
   }
}

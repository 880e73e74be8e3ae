/*
 * Injection factory that produces a kotlinx.serialization Json instance from the AppConfig2 its
 * provider returns, through DialogImageType.Companion.json and checkNotNullFromProvides; each get
 * call resolves the config again.
 */
package app.polylines;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.config2.AppConfig2;

public final class JsonFactory implements Factory<kotlinx.serialization.json.Json> {
   public final Provider<AppConfig2> envProvider;

   public JsonFactory(Provider<AppConfig2> envProvider) {
      this.envProvider = envProvider;
   }

   @Override
   public kotlinx.serialization.json.Json get() {
      return json(this.envProvider.get());
   }

   public static JsonFactory create(Provider<AppConfig2> envProvider) {
      return new JsonFactory(envProvider);
   }

   /**
    * Callable directly when an AppConfig2 is already resolved.
    */
   public static kotlinx.serialization.json.Json json(AppConfig2 config) {
      return Preconditions.checkNotNullFromProvides(DialogImageType.Companion.json(config));
   }
}

package app.polylines;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.config2.AppConfig2;

public final class JsonFactory implements Factory<rS.b_2> {
   public final Provider<AppConfig2> envProvider;

   public JsonFactory(Provider<AppConfig2> envProvider) {
      this.envProvider = envProvider;
   }

   @Override
   public rS.b_2 get() {
      // The config provider is read on each get(), and the result is not cached.
      return json(this.envProvider.get());
   }

   public static JsonFactory create(Provider<AppConfig2> envProvider) {
      return new JsonFactory(envProvider);
   }

   public static rS.b_2 json(AppConfig2 config) {
      // The result passes through checkNotNullFromProvides before the cast.
      return (rS.b_2)Preconditions.checkNotNullFromProvides(DialogImageType.Companion.json(config));
   }
}

/*
 * Injection factory that reads an AppConfig2 from its provider on each get call and returns
 * DialogImageType.Companion.hostType for it.
 */
package app.polylines;

import inject.Factory;
import inject.Provider;

import app.config2.AppConfig2;

import org.jetbrains.annotations.Nullable;

public final class HostTypeFactory implements Factory<String> {
   public final Provider<AppConfig2> envProvider;

   public HostTypeFactory(Provider<AppConfig2> envProvider) {
      this.envProvider = envProvider;
   }

   @Override
   @Nullable
   public String get() {
      return hostType(this.envProvider.get());
   }

   public static HostTypeFactory create(Provider<AppConfig2> envProvider) {
      return new HostTypeFactory(envProvider);
   }

   @Nullable
   public static String hostType(AppConfig2 config) {
      return DialogImageType.Companion.hostType(config);
   }
}

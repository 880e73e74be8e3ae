/*
 * Injection factory for a NudgeManager. On each get it fetches a NudgeModule and a NudgeClient
 * from their providers. It passes both to the static provideNudgeManager, which lets the module
 * build the manager from the client.
 */
package app.nudge3;

import inject.Factory;
import inject.Preconditions;
import app.nudge4.NudgeManager;
import app.nudge4.NudgeClient;
import javax.inject.Provider;

public final class NudgeManagerModule implements Factory<NudgeManager> {
   private final Provider<NudgeModule> moduleProvider;

   private final Provider<NudgeClient> nudgeClientProvider;

   public NudgeManagerModule(Provider<NudgeModule> moduleProvider, Provider<NudgeClient> nudgeClientProvider) {
      this.moduleProvider = moduleProvider;
      this.nudgeClientProvider = nudgeClientProvider;
   }

   @Override
   public NudgeManager get() {
      return provideNudgeManager(moduleProvider.get(), nudgeClientProvider.get());
   }

   public static NudgeManager provideNudgeManager(NudgeModule module, NudgeClient nudgeClient) {
      // The module's result passes through checkNotNullFromProvides before it reaches callers.
      return Preconditions.checkNotNullFromProvides(module.provideNudgeManager(nudgeClient));
   }
}

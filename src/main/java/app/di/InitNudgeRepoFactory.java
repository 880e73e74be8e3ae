/*
 * Turns a MutableInitNudgeRepo into the InitNudgeRepo type through AppModule.provideInitNudgeRepo.
 * create and the constructor are interchangeable, and get() pulls its input from nudgeRepoProvider
 * on every call.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.prefs.nudge.InitNudgeRepo;
import app.prefs.nudge.MutableInitNudgeRepo;

public final class InitNudgeRepoFactory implements Factory<InitNudgeRepo> {
  public final AppModule component;

  public final Provider<MutableInitNudgeRepo> nudgeRepoProvider;

  public InitNudgeRepoFactory(AppModule component,
      Provider<MutableInitNudgeRepo> nudgeRepoProvider) {
    this.component = component;
    this.nudgeRepoProvider = nudgeRepoProvider;
  }

  @Override
  public InitNudgeRepo get() {
    // A null component or nudgeRepoProvider is not caught at construction; it only shows up here,
    // as a NullPointerException on the first get().
    return provideInitNudgeRepo(component, nudgeRepoProvider.get());
  }

  public static InitNudgeRepoFactory create(AppModule component,
      Provider<MutableInitNudgeRepo> nudgeRepoProvider) {
    return new InitNudgeRepoFactory(component, nudgeRepoProvider);
  }

  public static InitNudgeRepo provideInitNudgeRepo(AppModule instance, MutableInitNudgeRepo nudgeRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideInitNudgeRepo(nudgeRepo));
  }
}

/*
 * Supplies the RecordingManager for the logged-in scope from five inputs: the LoggedInInteractor,
 * a RecordingValuesSource, an AnalyticsTracker, an HttpClientProvider and the BaseRibActivity. On
 * each call, get resolves all five providers in constructor order and passes them to the static
 * recordingManager, which delegates to LoggedInModule.
 */
package com.zenrevan.android.customerapp.loggedin;

import analytics2.AnalyticsTracker;
import app.base.activity.BaseRibActivity;
import app.recording2.RecordingManager;
import app.recording2.RecordingValuesSource;
import app.util3.HttpClientProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RecordingManagerFactory implements Factory<RecordingManager> {
  public final Provider<LoggedInInteractor> interactorProvider;

  public final Provider<RecordingValuesSource> recordingRepoProvider;

  /**
   * Yields the AnalyticsTracker, the third argument to recordingManager.
   */
  public final Provider<AnalyticsTracker> recordingConfigProvider;

  public final Provider<HttpClientProvider> networkProvider;

  /**
   * Yields the BaseRibActivity, passed last; the activity is resolved at get time, not when the
   * factory is created.
   */
  public final Provider<BaseRibActivity> recordingStorageProvider;

  public RecordingManagerFactory(Provider<LoggedInInteractor> interactorProvider,
      Provider<RecordingValuesSource> recordingRepoProvider,
      Provider<AnalyticsTracker> recordingConfigProvider,
      Provider<HttpClientProvider> networkProvider,
      Provider<BaseRibActivity> recordingStorageProvider) {
    this.interactorProvider = interactorProvider;
    this.recordingRepoProvider = recordingRepoProvider;
    this.recordingConfigProvider = recordingConfigProvider;
    this.networkProvider = networkProvider;
    this.recordingStorageProvider = recordingStorageProvider;
  }

  @Override
  public RecordingManager get() {
    // Java evaluates the provider calls left to right, so the interactor is resolved before the
    // others. Reordering the calls changes only when each value is fetched, but the argument order
    // must stay in step with recordingManager.
    return recordingManager(interactorProvider.get(), recordingRepoProvider.get(), recordingConfigProvider.get(), networkProvider.get(), recordingStorageProvider.get());
  }

  public static RecordingManagerFactory create(Provider<LoggedInInteractor> interactorProvider,
      Provider<RecordingValuesSource> recordingRepoProvider,
      Provider<AnalyticsTracker> recordingConfigProvider,
      Provider<HttpClientProvider> networkProvider,
      Provider<BaseRibActivity> recordingStorageProvider) {
    return new RecordingManagerFactory(interactorProvider, recordingRepoProvider, recordingConfigProvider, networkProvider, recordingStorageProvider);
  }

  public static RecordingManager recordingManager(LoggedInInteractor interactor,
      RecordingValuesSource recordingRepo, AnalyticsTracker recordingConfig,
      HttpClientProvider network, BaseRibActivity recordingStorage) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.recordingManager(interactor, recordingRepo, recordingConfig, network, recordingStorage));
  }
}

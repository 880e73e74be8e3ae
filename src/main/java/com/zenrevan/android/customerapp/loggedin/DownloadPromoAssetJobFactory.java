/*
 * Supplies a DownloadPromoAssetJob, which LoggedInModule.providesDownloadPromoAssetJob builds
 * around the WorkManager from workManagerProvider. This class only wires the dependency: it
 * schedules nothing itself, and each get() fetches the WorkManager and calls the module again.
 */
package com.zenrevan.android.customerapp.loggedin;

import androidx.work.WorkManager;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import promoasset.DownloadPromoAssetJob;

public final class DownloadPromoAssetJobFactory implements Factory<DownloadPromoAssetJob>  {
  public final Provider<WorkManager> workManagerProvider;

  public DownloadPromoAssetJobFactory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override public DownloadPromoAssetJob get() {
    return providesDownloadPromoAssetJob(workManagerProvider.get());
  }

  /**
   * Wraps the provider without reading it.
   */
  public static DownloadPromoAssetJobFactory create(Provider<WorkManager> workManagerProvider) {
    return new DownloadPromoAssetJobFactory(workManagerProvider);
  }

  public static DownloadPromoAssetJob providesDownloadPromoAssetJob(WorkManager workManager) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.providesDownloadPromoAssetJob(workManager));
  }
}

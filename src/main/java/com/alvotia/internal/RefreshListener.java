package com.alvotia.internal;

import app.util2.ResultBoxing;

import app.dispatch8.DfTask;
import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class RefreshListener
  implements EventListener2
{
  public final LocationFilter owner;
  
  public RefreshListener(LocationFilter locationFilter)
  {
    this.owner = locationFilter;
  }
  
  @Override
  public final void onEvent(LocationInfo2 event)
  {
    LocationFilter owner = this.owner;
    SyncExecutor.run(owner, new DfTask(owner, event, 0));
  }
  
  @Override
  public final void onFlagChanged(String providerName, boolean isEnabled) {}
  
  public static final void refreshIfNeeded(LocationFilter coreFilter, LocationInfo2 event)
  {
    String cacheKey = LocationFilter.cacheKey;
    RequestConfig snapshot = coreFilter.createRequest(true, true);
    coreFilter.updateCount -= 1;
    if (coreFilter.pendingCallback == null)
    {
      if ((event == null) || (!LocationValidator.isValid(event, snapshot))) {
        return;
      }
      Pair deduplicateIfNeeded = coreFilter.deduplicateIfNeeded(event, LocationFilter.getCachedLocation());
      boolean cachedPackageName = (Boolean)deduplicateIfNeeded.component1();
      NamedValue2 cachedProvider = (NamedValue2)deduplicateIfNeeded.component2();
      if ((cachedPackageName) && (cachedProvider != null)) {
        coreFilter.logger.log(new ValueWrapper(cachedProvider));
      }
      SdkServices.locationCache.save(LocationFilter.cacheKey, event, LocationInfoSerializer.INSTANCE);
      return;
    }
    if ((event != null) && (LocationValidator.isValid(event, snapshot)))
    {
      SdkServices.locationCache.save(LocationFilter.cacheKey, event, LocationInfoSerializer.INSTANCE);
      Function1 pendingCallback = coreFilter.pendingCallback;
      if (pendingCallback != null)
      {
        pendingCallback.invoke(ResultBoxing.box(LocationFilter.getCachedLocation()));
      }
      coreFilter.pendingCallback = null;
      return;
    }
    if (coreFilter.updateCount == 0)
    {
      Function1 pendingCallback = coreFilter.pendingCallback;
      if (pendingCallback != null) {
        pendingCallback.invoke(ResultBoxing.box(null));
      }
      coreFilter.pendingCallback = null;
    }
  }
}

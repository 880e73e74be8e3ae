package com.alvotia.internal;

import app.util2.ResultBoxing;

import app.remoteconfig.RealtimeConfigDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class ClientNameProvider
  implements CollectorSource
{
  public final NetworkMonitor settingsProvider;
  public final Lazy lazyName;
  public final ThreadDispatcher scheduler;
  
  public ClientNameProvider(NetworkMonitor paramStringProvider, ThreadDispatcher paramHandlerFactory)
  {
    this.settingsProvider = paramStringProvider;
    this.scheduler = paramHandlerFactory;
    this.lazyName = LazyKt.lazy(JNI.INSTANCE);
  }
  
  @Override
  public final void collect(ConditionalJsonDispatcher output, ResultHandler2 callback) {
    scheduler.post(new RealtimeConfigDispatcher(10, callback, this));
  }
  
  @Override
  public final String getName()
  {
    return (String)lazyName.getValue();
  }
  
  public static final void completeWithName(Function1 callback, ClientNameProvider coreProvider)
  {
    Object result;
    try
    {
      LinkInfo linkInfo = coreProvider.settingsProvider.getLinkInfo();
      result = new NamedPayload2((String)coreProvider.lazyName.getValue(), linkInfo);
    }
    catch (Throwable localThrowable)
    {
      result = ResultKt.createFailure(localThrowable);
    }
    callback.invoke(ResultBoxing.box(result));
  }
}

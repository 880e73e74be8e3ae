package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class DeviceInfoCollector
  implements CollectorSource
{
  public final ListDiffer source;
  public final Lazy lazyName;
  
  public DeviceInfoCollector(ListDiffer some)
  {
    this.source = some;
    this.lazyName = LazyKt.lazy(DeviceInfoNameSupplier.INSTANCE);
  }
  
  @Override
  public final void collect(ConditionalJsonDispatcher signal, ResultHandler2 completion)
  {
    Object obj;
    try
    {
      obj = new DiffPayload((String)lazyName.getValue(), source.diff());
    }
    catch (Throwable localThrowable)
    {
      obj = ResultKt.createFailure(localThrowable);
    }
    ResultDispatcher2.dispatchResult(obj, completion);
    Unit localUnit = Unit.INSTANCE;
  }
  
  @Override
  public final String getName()
  {
    return (String)lazyName.getValue();
  }
}

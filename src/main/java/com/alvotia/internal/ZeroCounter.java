package com.alvotia.internal;

public final class ZeroCounter
  extends IndexedValue
{
  public static final ZeroCounter INSTANCE = new ZeroCounter();
  
  public ZeroCounter()
  {
    super(0);
  }
}

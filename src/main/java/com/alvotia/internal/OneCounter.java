package com.alvotia.internal;

public final class OneCounter
  extends IndexedValue
{
  public static final OneCounter INSTANCE = new OneCounter();
  
  public OneCounter()
  {
    super(1);
  }
}

package com.alvotia.internal;

public abstract class BaseKeys
{
  public static final String KEY = (String)LazyStrings.BASE_KEY.getValue();
}

package com.alvotia.internal;

public final class BaseHolder
  extends HolderBase
{
  public static final BaseHolder INSTANCE = new BaseHolder();
}

package com.alvotia.internal;

import coroutineUtils.Lazy;
import coroutineUtils.LazyKt;

public final class LazyConstants
{
  public static final LazyConstants INSTANCE = new LazyConstants();
  public static final Lazy lazyValue = LazyKt.lazy(KeyListSupplier.INSTANCE);
}

package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyConstants
{
  public static final LazyConstants INSTANCE = new LazyConstants();
  public static final Lazy lazyValue = LazyKt.lazy(KeyListSupplier.INSTANCE);
}

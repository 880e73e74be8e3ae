/*
 * Supplies a MutableFlagStream from LoggedInModule.provideMutableLoadingStream, which needs no
 * inputs. The stateless factory is shared through a holder class.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import flag.state.MutableFlagStream;

public final class MutableLoadingStreamFactory implements Factory<MutableFlagStream> {
  @Override
  public MutableFlagStream get() {
    return provideMutableLoadingStream();
  }

  /**
   * Always returns the holder's single instance rather than allocating a new one.
   */
  public static MutableLoadingStreamFactory create() {
    return InstanceHolder.instance;
  }

  public static MutableFlagStream provideMutableLoadingStream() {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideMutableLoadingStream());
  }

  /**
   * Class initialisation runs on first access, so the instance is built lazily.
   */
  public static final class InstanceHolder {
    public static final MutableLoadingStreamFactory instance = new MutableLoadingStreamFactory();
  }
}

/*
 * Supplies a RecordingListener from LoggedInModule.mutableAppFlowsRepo, which takes no inputs; the
 * factory itself is shared through a holder class.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.recording2.RecordingListener;
import inject.Factory;
import inject.Preconditions;

public final class MutableAppFlowsRepoFactory implements Factory<RecordingListener> {
  @Override
  public RecordingListener get() {
    return mutableAppFlowsRepo();
  }

  /**
   * The same instance is returned every time, since the factory carries no state.
   */
  public static MutableAppFlowsRepoFactory create() {
    return InstanceHolder.instance;
  }

  public static RecordingListener mutableAppFlowsRepo() {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.mutableAppFlowsRepo());
  }

  /**
   * Java initialises this holder on its first use, so the shared instance is created lazily on the
   * first create call.
   */
  public static final class InstanceHolder {
    public static final MutableAppFlowsRepoFactory instance = new MutableAppFlowsRepoFactory();
  }
}

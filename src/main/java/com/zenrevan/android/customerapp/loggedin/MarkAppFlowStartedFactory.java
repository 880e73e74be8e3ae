/*
 * Builds an AppFlowStartedHandler from a RecordingListener via LoggedInModule.markAppFlowStarted,
 * passing it through checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.recording2.RecordingListener;
import appflows.AppFlowStartedHandler;
import inject.Preconditions;

public final class MarkAppFlowStartedFactory {
  public static AppFlowStartedHandler markAppFlowStarted(RecordingListener recordingListener) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.markAppFlowStarted(recordingListener));
  }
}

/*
 * Builds an AppFlowEndedHandler from a RecordingListener via LoggedInModule.markAppFlowEnded,
 * passing it through checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin;

import appflows.AppFlowEndedHandler;
import app.recording2.RecordingListener;
import inject.Preconditions;

public final class MarkAppFlowEndedFactory {
  public static AppFlowEndedHandler markAppFlowEnded(RecordingListener recordingListener) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.markAppFlowEnded(recordingListener));
  }
}

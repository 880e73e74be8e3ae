package com.zenrevan.android.customerapp.heartbeat;

import com.annimon.stream.Stream;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.Trigger;
import app.di.AppComponent;
import com.zenrevan.android.customerapp.jobs.BaseJob;
import com.zenrevan.android.customerapp.jobs.BaseJobService;
import com.zenrevan.android.customerapp.jobs.ExecutionWindow;
import com.zenrevan.android.customerapp.model.CustomerAuth;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Duration;

/**
 * Job service for heartbeat jobs. Every job it creates is kept with its parameters so that a stop
 * request can reach the matching job.
 */
public class HeartbeatService extends BaseJobService {

  public static final String logTag = "ZenreVanLog.CustomerApp." + HeartbeatService.class.getSimpleName();

  /**
   * createJob adds to this list; onStopJob removes the job matching the stopped parameters.
   */
  private List<HeartbeatJob> pendingJobs = new ArrayList<>();

  /**
   * Parameters of each entry in pendingJobs, at the same index.
   */
  private List<JobParameters> pendingParameters = new ArrayList<>();

  @Override
  protected String getLogTag() {
    return logTag;
  }

  @Override
  protected BaseJob createJob(JobParameters jobParameters, AppComponent component) {
    HeartbeatJob job = new HeartbeatJob(this, jobParameters, component);
    pendingJobs.add(job);
    pendingParameters.add(jobParameters);
    return job;
  }

  /**
   * Builds the heartbeat job for this service. The ExecutionWindow's start and end are passed
   * straight to the trigger.
   */
  public static Job scheduleHeartbeat(FirebaseJobDispatcher dispatcher, CustomerAuth auth) {
    ExecutionWindow heartbeatRetryPolicy = new ExecutionWindow(Duration.b(4));

    return dispatcher.a()
        .setService(HeartbeatService.class)
        .setTag(logTag)
        .a(HeartbeatJob.createExtras(auth))
        .b(true)
        .a(true)
        // only run while a network connection is available
        .setConstraints(new int[]{2})
        .setTrigger(Trigger.executionWindow(heartbeatRetryPolicy.getStart(), heartbeatRetryPolicy.getEnd()))
        .j();
  }

  @Override
  public boolean onStopJob(JobParameters jobParameters) {
    // Stops only the most recent recorded job matching jobParameters and forgets it.
    int index = pendingParameters.lastIndexOf(jobParameters);
    if (index >= 0) {
      pendingParameters.remove(index);
      stopJob(jobParameters, pendingJobs.remove(index));
    }
    return super.onStopJob(jobParameters);
  }

  private static void stopJob(JobParameters jobParameters, HeartbeatJob job) {
    job.stop(jobParameters);
  }
}

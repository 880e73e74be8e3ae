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
 * Job service for heartbeat jobs. Every job it creates is kept so that a stop request can reach
 * all of them.
 */
public class HeartbeatService extends BaseJobService {

  public static final String logTag = "ZenreVanLog.CustomerApp." + HeartbeatService.class.getSimpleName();

  /**
   * createJob adds to this list; onStopJob walks the whole list.
   */
  private List<HeartbeatJob> pendingJobs = new ArrayList<>();

  @Override
  protected String getLogTag() {
    return logTag;
  }

  @Override
  protected BaseJob createJob(JobParameters jobParameters, AppComponent component) {
    HeartbeatJob job = new HeartbeatJob(this, jobParameters, component);
    pendingJobs.add(job);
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
    // Stops every recorded job, not only the one matching jobParameters. Each job receives the
    // same parameters.
    Stream.a(pendingJobs).a(j -> stopJob(jobParameters, j));
    return super.onStopJob(jobParameters);
  }

  private static void stopJob(JobParameters jobParameters, HeartbeatJob job) {
    job.stop(jobParameters);
  }
}

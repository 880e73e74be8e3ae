package com.alvotia.internal;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

public abstract class JobCanceller {

    /**
     * Cancels the pending job with the given id, if any.
     */
    public static void cancel(Context context, int jobId) {
        try {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
            JobInfo pendingJob;
            if (!OsVersionChecker.isSdkInRange(OsVersionChecker.INSTANCE, 24, 0, 2)) {
                // Before API 24 the job is looked up among all pending jobs
                Iterable<JobInfo> allPendingJobs = jobScheduler.getAllPendingJobs();
                pendingJob = null;
                if (allPendingJobs != null) {
                    for (JobInfo jobInfo : allPendingJobs) {
                        if (jobInfo.getId() == jobId) {
                            pendingJob = jobInfo;
                            break;
                        }
                    }
                }
            } else {
                pendingJob = jobScheduler.getPendingJob(jobId);
            }
            if (pendingJob != null) {
                jobScheduler.cancel(pendingJob.getId());
            }
        } catch (Throwable th) {
        }
    }
}

/*
 * Creates non-daemon threads at normal priority with numbered names. For example, if a factory
 * named "io" is the first one created, its prefix is "sl-1-io-" and its threads are "sl-1-io-1",
 * then "sl-1-io-2".
 */
package app.util.threads;

import app.text2.TextBuilders;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory{
    /**
     * Shared by all factories, so each new factory gets the next pool number in its prefix.
     */
    public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);

    public final AtomicInteger threadNumber;
    public final ThreadGroup group;
    public final String namePrefix;

    @Override
    public Thread newThread(Runnable runnable) {
        String name = this.namePrefix + this.threadNumber.getAndIncrement();
        // A stack size of 0 leaves the choice to the runtime.
        Thread th = new Thread(this.group, runnable, name, 0L);
        // New threads inherit daemon status and priority from the creating thread, so both are
        // reset here; 5 is Thread.NORM_PRIORITY.
        if (th.isDaemon()) {
            th.setDaemon(false);
        }

        if (th.getPriority() != 5) {
            th.setPriority(5);
        }

        return th;
    }

    public NamedThreadFactory(final String name) {
        this.threadNumber = new AtomicInteger(1);
        SecurityManager s = System.getSecurityManager();
        // Threads join the security manager's group when one is installed, and the current
        // thread's group otherwise.
        this.group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        this.namePrefix = TextBuilders.toBuilder("sl-").append(POOL_NUMBER.getAndIncrement()).append("-").append(name).append("-").toString();
    }
}

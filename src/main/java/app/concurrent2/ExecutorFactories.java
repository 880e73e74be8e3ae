/*
 * Supplies one replaceable factory for the whole process that builds fixed-size thread pools whose
 * idle threads may exit. Each pool is returned wrapped so callers cannot resize or reconfigure it.
 */
package app.concurrent2;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactories {
  /**
   * Public and writable, so the factory can be swapped; volatile makes a swap visible to every
   * thread that calls factory().
   */
  public static volatile DefaultExecutorFactory factoryInstance;

  public static ExecutorFactory factory() {
    return factoryInstance;
  }

  static {
    factoryInstance = new DefaultExecutorFactory();
  }

  public static final class DefaultExecutorFactory implements ExecutorFactory {
    @Override @NonNull
    public ExecutorService newSingleThreadExecutor(ThreadFactory factory, Analytics2 analytics) {
      return newThreadPool(1, factory, analytics);
    }

    @Override @NonNull
    public ExecutorService newThreadPool(
      int threadCount, ThreadFactory factory, Analytics2 analytics) {
      ThreadPoolExecutor executor = new ThreadPoolExecutor(
        threadCount, threadCount, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), factory);
      // Lets even core threads die after 60 seconds idle, so an unused pool holds no threads.
      executor.allowCoreThreadTimeOut(true);
      // Hides the ThreadPoolExecutor setters behind a plain ExecutorService.
      return Executors.unconfigurableExecutorService(executor);
    }
  }
}

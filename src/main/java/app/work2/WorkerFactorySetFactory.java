/*
 * Injection factory that builds a CompositeWorkerFactory from a provided set of WorkManager
 * WorkerFactory instances.
 */
package app.work2;

import inject.Factory;
import inject.Provider;

import androidx.work.WorkerFactory;

import java.util.Set;

public final class WorkerFactorySetFactory implements Factory<CompositeWorkerFactory> {
   public final Provider<Set<WorkerFactory>> workerFactoriesProvider;

   @Override
   public CompositeWorkerFactory get() {
      // The set is fetched from its provider on every get call, and each call yields a new
      // CompositeWorkerFactory; nothing is cached here.
      return newInstance(this.workerFactoriesProvider.get());
   }

   public WorkerFactorySetFactory(Provider<Set<WorkerFactory>> workerFactoriesProvider) {
      this.workerFactoriesProvider = workerFactoriesProvider;
   }

   public static WorkerFactorySetFactory create(Provider<Set<WorkerFactory>> workerFactoriesProvider) {
      return new WorkerFactorySetFactory(workerFactoriesProvider);
   }

   public static CompositeWorkerFactory newInstance(Set<WorkerFactory> workerFactories) {
      return new CompositeWorkerFactory(workerFactories);
   }
}

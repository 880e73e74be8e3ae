/*
 * Builds a ContinuesLogUploaderImpl from seven dependencies, each handed over as a lazy supplier,
 * so creating the uploader resolves none of them. The fields, the create and constructor
 * parameters and the newInstance parameters all follow the same order, and the
 * ContinuesLogUploaderImpl constructor receives the dependencies in that order too.
 */
package app.logger.usecases;

import app.appupdate.RemoteConfigRepository;
import app.di.factories.BackgroundLogUploader;
import app.prefs4.ReadWriteKeyedPrefs;
import app.state.values.StateReader;

import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

import device.info.StringProvider;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.provider2.Supplier2;
import inject.DoubleCheck;
import inject.Factory;
import inject.Provider;

public final class PresenterFactory implements Factory<ContinuesLogUploaderImpl> {
  public final Provider<StringProvider> schedulerProvider;

  public final Provider<CustomerWrapper> customerProvider;

  public final Provider<RemoteConfigRepository> configProvider;

  public final Provider<CoroutineExceptionHandler> exceptionHandlerProvider;

  public final Provider<BackgroundLogUploader> analyticsProvider;

  public final Provider<ReadWriteKeyedPrefs> prefsProvider;

  public final Provider<StateReader> networkProvider;

  public PresenterFactory(Provider<StringProvider> schedulerProvider,
      Provider<CustomerWrapper> customerProvider, Provider<RemoteConfigRepository> configProvider,
      Provider<CoroutineExceptionHandler> exceptionHandlerProvider,
      Provider<BackgroundLogUploader> analyticsProvider,
      Provider<ReadWriteKeyedPrefs> prefsProvider, Provider<StateReader> networkProvider) {
    this.schedulerProvider = schedulerProvider;
    this.customerProvider = customerProvider;
    this.configProvider = configProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
    this.networkProvider = networkProvider;
  }

  /**
   * Wraps all seven providers in DoubleCheck.lazy on every call, so each uploader gets its own
   * wrappers. A dependency is fetched the first time that uploader reads it, and the fetched value
   * is reused by that uploader only. Because the seven types all differ, passing two of them in
   * swapped positions would not compile.
   */
  @Override
  public ContinuesLogUploaderImpl get() {
    return newInstance(DoubleCheck.lazy(schedulerProvider), DoubleCheck.lazy(customerProvider), DoubleCheck.lazy(configProvider), DoubleCheck.lazy(exceptionHandlerProvider), DoubleCheck.lazy(analyticsProvider), DoubleCheck.lazy(prefsProvider), DoubleCheck.lazy(networkProvider));
  }

  /**
   * Only stores the providers, and no dependency is touched until get runs.
   */
  public static PresenterFactory create(Provider<StringProvider> schedulerProvider,
      Provider<CustomerWrapper> customerProvider, Provider<RemoteConfigRepository> configProvider,
      Provider<CoroutineExceptionHandler> exceptionHandlerProvider,
      Provider<BackgroundLogUploader> analyticsProvider,
      Provider<ReadWriteKeyedPrefs> prefsProvider, Provider<StateReader> networkProvider) {
    return new PresenterFactory(schedulerProvider, customerProvider, configProvider, exceptionHandlerProvider, analyticsProvider, prefsProvider, networkProvider);
  }

  /**
   * Accepts any Supplier2 values, so a caller can supply its own suppliers instead of the lazy
   * wrappers made in get. Nothing is checked for null here.
   */
  public static ContinuesLogUploaderImpl newInstance(Supplier2<StringProvider> schedulerProvider,
      Supplier2<CustomerWrapper> customerProvider, Supplier2<RemoteConfigRepository> configProvider,
      Supplier2<CoroutineExceptionHandler> exceptionHandlerProvider,
      Supplier2<BackgroundLogUploader> analyticsProvider,
      Supplier2<ReadWriteKeyedPrefs> prefsProvider, Supplier2<StateReader> networkProvider) {
    return new ContinuesLogUploaderImpl(schedulerProvider, customerProvider, configProvider, exceptionHandlerProvider, analyticsProvider, prefsProvider, networkProvider);
  }
}

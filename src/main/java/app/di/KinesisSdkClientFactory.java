/*
 * Builds the KinesisRecorder2 from a Context, a CognitoCredentialsProvider, a ValuesProvider and a
 * CoroutineScope. get() resolves the four providers in that order and hands them to the static
 * provideKinesisSDKClient. That method calls AppModule.provideKinesisSDKClient and passes the
 * result through checkNotNullFromProvides. Nothing is cached, so each get() yields whatever the
 * module builds on that call.
 */
package app.di;

import analytics.kinesis.KinesisRecorder2;
import android.content.Context;
import app.state.values.ValuesProvider;
import cognito.CognitoCredentialsProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * kinesisConfigProvider carries the CognitoCredentialsProvider and loggerProvider the
 * ValuesProvider; the names do not describe these types.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KinesisSdkClientFactory implements Factory<KinesisRecorder2> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<CognitoCredentialsProvider> kinesisConfigProvider;

  public final Provider<ValuesProvider> loggerProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public KinesisSdkClientFactory(AppModule module, Provider<Context> contextProvider,
      Provider<CognitoCredentialsProvider> kinesisConfigProvider,
      Provider<ValuesProvider> loggerProvider, Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.kinesisConfigProvider = kinesisConfigProvider;
    this.loggerProvider = loggerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public KinesisRecorder2 get() {
    return provideKinesisSDKClient(module, contextProvider.get(), kinesisConfigProvider.get(), loggerProvider.get(), scopeProvider.get());
  }

  public static KinesisSdkClientFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<CognitoCredentialsProvider> kinesisConfigProvider,
      Provider<ValuesProvider> loggerProvider, Provider<CoroutineScope> scopeProvider) {
    return new KinesisSdkClientFactory(module, contextProvider, kinesisConfigProvider, loggerProvider, scopeProvider);
  }

  // Here kinesisConfigProvider is a resolved CognitoCredentialsProvider, not an inject.Provider,
  // even though it shares the field's name.
  public static KinesisRecorder2 provideKinesisSDKClient(AppModule instance, Context context,
      CognitoCredentialsProvider kinesisConfigProvider, ValuesProvider logger,
      CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(instance.provideKinesisSDKClient(context, kinesisConfigProvider, logger, scope));
  }
}

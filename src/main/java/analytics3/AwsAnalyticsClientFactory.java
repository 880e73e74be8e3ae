/*
 * Supplies AwsAnalyticsClient instances by resolving one AWSWrapper from its provider and passing
 * it to the client's constructor. Each get() builds a new client, and newInstance lets a caller
 * that already holds a wrapper skip the provider.
 */
package analytics3;

import inject.Factory;
import inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AwsAnalyticsClientFactory implements Factory<AwsAnalyticsClient> {
  public final Provider<AWSWrapper> awsWrapperProvider;

  public AwsAnalyticsClientFactory(Provider<AWSWrapper> awsWrapperProvider) {
    this.awsWrapperProvider = awsWrapperProvider;
  }

  @Override
  public AwsAnalyticsClient get() {
    return newInstance(awsWrapperProvider.get());
  }

  public static AwsAnalyticsClientFactory create(Provider<AWSWrapper> awsWrapperProvider) {
    return new AwsAnalyticsClientFactory(awsWrapperProvider);
  }

  public static AwsAnalyticsClient newInstance(AWSWrapper awsWrapper) {
    return new AwsAnalyticsClient(awsWrapper);
  }
}

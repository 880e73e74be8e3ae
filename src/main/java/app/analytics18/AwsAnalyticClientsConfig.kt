package app.analytics18

/** A config that represents the different components needed for the aws analytic clients
 *
 * @param kinesisClientConfig The client config containing the aws region and stream name
 * @param canRecordErrors Records whether it should publish and record errors.
 */
data class AwsAnalyticClientsConfig(
  val kinesisClientConfig: KinesisClientConfig,
  val canRecordErrors: Boolean = false,
  val canUseSDK: Boolean)

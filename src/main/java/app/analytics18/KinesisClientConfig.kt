package app.analytics18

/**
 * Config to represent the details of the kinesis client.
 */
data class KinesisClientConfig(val streamName: String, val awsRegion: AwsRegion)

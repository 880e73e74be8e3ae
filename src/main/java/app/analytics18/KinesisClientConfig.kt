package app.analytics18

import app.region.Region

/**
 * Config to represent the details of the kinesis client.
 */
data class KinesisClientConfig(val streamName: String, val awsRegion: Region)

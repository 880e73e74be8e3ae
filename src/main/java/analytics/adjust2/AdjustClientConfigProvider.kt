package analytics.adjust2

import analytics7.ClientConfigProvider

/**
 * Gives the Adjust client its AdjustClientConfig.
 */
interface AdjustClientConfigProvider : ClientConfigProvider

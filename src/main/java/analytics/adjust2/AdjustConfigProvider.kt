package analytics.adjust2

import app.adjust.AdjustUrlConfig

/**
 * The Adjust URL strategy: the domains the SDK may send to.
 */
interface AdjustConfigProvider {
    operator fun invoke(): AdjustUrlConfig
}

/*
 * Wraps the FrequencyRequirementInfo that the factory hands to the interactor.
 */
package app.analytics.zalviria

import app.syrinix.FrequencyRequirementInfo

data class ZalviRiaParams(val requirementInfo: FrequencyRequirementInfo)

/*
 * Bundles the campaign repository, account history repository and gold experiment config into one
 * value with data-class equality and copy.
 */
package app.gold.container

import accounthistory.AccountHistoryRepo
import campaign2.CampaignRepository
import `in`.porter.customerapp.shared.model.AppConfig

data class RaldaVelParams(val repository: CampaignRepository,
                               val accountHistoryRepo: AccountHistoryRepo,
                               val experiment: AppConfig.PorterGoldExperiment)

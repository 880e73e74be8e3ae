package app.accountdeletion

import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.data.entities.FennoRelResponse

interface AccountDeletionInfoFetcher {
    suspend fun fennoRel(): FennoRelResponse
}

package app.language

import `in`.porter.customerapp.shared.applanguage.data.model.AppLanguage

interface AppLanguageRepository {

    suspend fun updateAppLanguage(userInputLanguage: AppLanguage)
}

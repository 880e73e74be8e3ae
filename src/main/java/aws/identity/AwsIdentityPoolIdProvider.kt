package aws.identity

import app.analytics.factory.StringSupplier
import app.country3.CountryRepo
import com.zenrevan.android.customerapp.config.ConfigProvider
import `in`.porter.kmputils.commons.country.domain.entities.Country

/**
 * The Cognito identity pool of the user's country: India has its own, every other country shares
 * the international one.
 */
class AwsIdentityPoolIdProvider(private val countryRepo: CountryRepo) : StringSupplier {
    override fun invoke(): String = when (countryRepo.country) {
        Country.IndiaCountry -> ConfigProvider.cognitoIdentityPoolIdIndia
        else -> ConfigProvider.cognitoIdentityPoolIdInternational
    }
}

package usecases

import `in`.porter.kmputils.commons.tracing.entities.Product

/**
 * The products the app ships with and the components each one is made of.
 */
interface GetDefaultProducts {
    suspend operator fun invoke(): List<Product>
}

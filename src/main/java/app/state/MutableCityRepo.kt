package app.state

import app.booking.options.City
import composite.repo.ValueStream

/**
 * The city the customer is in, as far as the app knows it.
 */
interface CityRepo : ValueStream<City?>

/**
 * A CityRepo that takes the new city when it changes.
 */
interface MutableCityRepo : CityRepo {
    fun updateCity(city: City)
}

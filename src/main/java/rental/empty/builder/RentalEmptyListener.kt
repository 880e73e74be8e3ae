package rental.empty.builder

/**
 * Told when the user asks to change the location from the empty rental packages screen.
 */
interface RentalEmptyListener {
    fun onChangeLocationRequest()
}

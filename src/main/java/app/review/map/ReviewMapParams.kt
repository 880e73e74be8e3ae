/*
 * Carries the vehicle list that seeds ReviewMapInteractor2's initial map state.
 */
package app.review.map

import com.zenrevan.android.customerapp.model.Vehicle

data class ReviewMapParams(
    val vehicles: List<Vehicle>
)

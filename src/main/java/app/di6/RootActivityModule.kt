/*
 * Holds a RootActivity instance and returns it unchanged from provideRootActivity.
 */
package app.di6

import com.zenrevan.android.customerapp.RootActivity

class RootActivityModule(
    private val rootActivity: RootActivity,
) {

    fun provideRootActivity(): RootActivity = rootActivity

}

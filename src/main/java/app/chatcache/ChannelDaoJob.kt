/*
 * Wraps one channel URL as a database job, an interpolator and a Volley error listener. call()
 * casts the DAO it receives to BaseChannelDao and either fetches or checks that channel by URL.
 * Interpolation and error handling each pass the URL, along with their own argument, to static
 * helpers.
 */
package app.chatcache

import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import app.rive.runtime.kotlin.RiveAnimationView
import com.android.volley.VolleyError
import com.sendbird.android.internal.caching.BaseDataSource
import com.sendbird.android.internal.caching.db.BaseChannelDao
import com.android.volley.Response as ResponseCallbacks

// kind selects which channel lookup call() performs
class ChannelDaoJob(val channelUrl: String, private val kind: Int) : ResponseCallbacks.ErrorListener, Interpolator, BaseDataSource.DBJob {
    override fun getInterpolation(input: Float): Float {
        return Transition.d(channelUrl, input)
    }

    override fun onErrorResponse(error: VolleyError) {
        RiveAnimationView.e(channelUrl, error)
    }

    /**
     * Kind 3 returns the result of hasChannel, while 2 and every other value return the result of
     * get. A null DAO, or one that is not a BaseChannelDao, throws at the cast.
     */
    override fun call(dao: Any?): Any? {
        when (kind) {
            2 -> return when (dao) {
                else -> (dao as BaseChannelDao).get(channelUrl)
            }
            3 -> return when (dao) {
                else -> (dao as BaseChannelDao).hasChannel(channelUrl)
            }
            else -> {
                return when (dao) {
                    else -> (dao as BaseChannelDao).get(channelUrl)
                } }
        }
    }
    }

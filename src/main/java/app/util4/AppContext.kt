/*
 * Resolves the process's Application once, when the object is first used, by asking Reflection to
 * call a static method on a platform class, and logs whether that worked. Callers then read the
 * application context from it, or walk a Context's wrapper chain to find the Activity behind it.
 */
package app.util4

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import app.annotations.MethodAnnotation
import java.lang.ref.WeakReference

object AppContext {
    private val application: Application?
    private val TAG = AppContext::class.java.simpleName

    init {
        // Any exception from the reflective lookup leaves application null, so initialisation
        // itself never throws; the failure shows only in the log and later in
        // getApplicationContext.
        application = try {
            val cls = "android.app.ActivityThread"
            val method = "currentApplication"
            Reflection.invokeStaticMethod(cls, method, Application::class.java)
        }
        catch(e: Exception) {
            null
        }

        if(application == null) {
            Logger2.error(-1, TAG, "Cannot obtain application context!")
        }
        else {
            Logger2.info(-1, TAG, "Application context obtained")
        }
    }

    @MethodAnnotation
    fun getApplicationContext(): Context {
        // Throws NullPointerException when the lookup in init failed, because application is then
        // null.
        return application!!.applicationContext
    }

    @MethodAnnotation
    fun getActivity(context: Context): Activity? {
        var con: Context? = context
        // Unwraps one layer per pass: an Activity ends the walk, otherwise the base context of the
        // wrapper is tried next.
        while (con != null) {
            if (con is Activity) {
                return con
            }
            // Reflection failures, such as the class or field not existing, are swallowed so the
            // walk goes on with the next base context.
            try {
                // DecorContext holds its activity in a weak reference
                if (con.javaClass == Class.forName("com.android.internal.policy.DecorContext")) {
                    val tv = Reflection.getFieldValue("mActivityContext", con) as WeakReference<*>
                    val con2 = tv.get()
                    if (con2 is Activity) {
                        return con2
                    }
                }
            } catch (e: Exception) {
            }
            // Stops at the Application or at any context that is not a wrapper, so the walk
            // returns null rather than unwrapping past the app.
            if(con is ContextWrapper && con !is Application) {
                con = con.baseContext
            }
            else {
                break
            }
        }
        return null
    }
}

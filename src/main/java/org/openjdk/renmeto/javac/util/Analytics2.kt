/*
 * Packs several deferred tasks into one Runnable. run casts receiver and argument to the types the
 * chosen variant needs and performs that task, so mismatched types throw ClassCastException. The
 * tasks include forwarding an error or comment to an event dispatcher, running a nested Runnable,
 * updating compliance tracking state, reporting user identification, and rendering or filling the
 * check-exists screen.
 */
package org.openjdk.renmeto.javac.util

import android.content.Context
import com.zenrevan.android.customerapp.loggedout.checkexists.CheckExistsView
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText
import app.ui.binding2.CheckExistsBinding
import events.EventDispatcher
import `in`.dortarix.hypersdk.safe.DortarixWebView
import java.net.Socket
import kotlin.jvm.internal.Intrinsics
import org.xbill.DNS.tools.jnamed
import app.events5.ComplianceHelper
import app.events5.DeleteUserLogMessage
import app.events5.RepositoryProvider
import sdkcore.StorageChecks
import app.events5.UserIdentificationHandler
import app.events5.UserIdentifiedLogMessage
import sdkidentity.IdentityManager
import sdkstate.SdkStatus
import app.login3.CheckExistsVM
import app.ui.text.ViewExtensionsKt

// One runnable serving several tasks; [variant] selects which task runs with [receiver] and [argument].
public class Analytics2(
    @JvmField val variant: Int,
    @JvmField val receiver: Any,
    @JvmField val argument: Any
) : Runnable {
    public override fun run() {
        val any = argument
        val anyT = receiver
        when (variant) {
            0 -> Log.a(anyT as Log, any as Options)
            1 -> jnamed.a(anyT as jnamed, any as Socket)
            // Variant 2 ignores receiver and runs argument directly on the current thread.
            2 -> {
                val runnable = any as Runnable
                runnable.run()
            }

            3 -> (anyT as EventDispatcher).dispatchError(any as Throwable)
            // An Exception thrown by the comment handler goes to reportHandlerError instead of
            // escaping run. An Error is not caught here.
            4 -> {
                val comment = any as String
                val dispatcher = anyT as EventDispatcher
                try {
                    dispatcher.handler.onComment(comment)
                } catch (e: Exception) {
                    dispatcher.reportHandlerError(e)
                }
            }

            5 -> DortarixWebView.a(any as String, anyT as DortarixWebView)
            // Writes a false android-id tracking state only when storage and API calls are enabled
            // for this SDK instance. Otherwise nothing is stored.
            6 -> {
                val context = anyT as Context
                Intrinsics.checkNotNullParameter(context, "\$context")
                val complianceHelper = any as ComplianceHelper
                Intrinsics.checkNotNullParameter(complianceHelper, "this\$0")
                if (StorageChecks.isStorageAndAPICallEnabled(context, complianceHelper.sdkInstance)) {
                    RepositoryProvider.getRepositoryForInstance(
                        context,
                        complianceHelper.sdkInstance
                    ).storeAndroidIdTrackingState(false)
                }
            }

            // Identifies the user only when the SDK is enabled and the user is registered;
            // otherwise a delete-user message is logged. A throwable from the checks or from
            // identification is caught and logged at level 1, but the casts above it can still
            // throw.
            7 -> {
                val userIdentificationHandler = anyT as UserIdentificationHandler
                Intrinsics.checkNotNullParameter(userIdentificationHandler, "this\$0")
                val context2 = any as Context
                Intrinsics.checkNotNullParameter(context2, "\$context")
                val instanceContext = userIdentificationHandler.sdkInstance
                try {
                    if (SdkStatus.isSdkEnabled(context2, instanceContext) && SdkStatus.isUserRegistered(
                            context2,
                            instanceContext
                        )
                    ) {
                        IdentityManager.onUserIdentified(
                            context2,
                            instanceContext
                        )
                    } else {
                        instanceContext.logger.log(
                            message = DeleteUserLogMessage(userIdentificationHandler)
                        )
                    }
                } catch (e2: Throwable) {
                    instanceContext.logger.log(
                        1,
                        e2,
                        message = UserIdentifiedLogMessage(userIdentificationHandler)
                    )
                }
            }

            8 -> CheckExistsView.renderViewModel(anyT as CheckExistsView, any as CheckExistsVM)
            else -> {
                // Every variant above 8 or below 0 ends up here and writes argument as the text of
                // the mobile number field.
                val checkExistsView = anyT as CheckExistsView
                val viewBinding = checkExistsView.binding as CheckExistsBinding
                val mobileNumberET: PorterRegularEditText = viewBinding.mobileNumberET
                Intrinsics.checkNotNullExpressionValue(mobileNumberET, "mobileNumberET")
                ViewExtensionsKt.updateText(mobileNumberET, any as String)
            }
        }
    }
}

package app.retry2

import app.auth2.SessionExpiredParams
import app.flow.StringAwareBase
import app.ui4.ComposeStabilityHolder

class SessionExpiredVMMapper : StringAwareBase<SessionExpiredParams, ComposeStabilityHolder, SessionExpiredVM>() {

    override fun map(params: SessionExpiredParams, state: ComposeStabilityHolder): SessionExpiredVM =
        SessionExpiredVM(
            heading = SessionStrings.sessionExpired.str(),
            msg = SessionStrings.sessionExpiredMsg.str(),
            actionText = SessionStrings.tryAgain.str(),
        )
}

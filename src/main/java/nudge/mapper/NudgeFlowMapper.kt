package nudge.mapper

import `in`.porter.customerapp.shared.loggedin.nudge.data.models.NudgeAmMapper
import `in`.porter.customerapp.shared.loggedin.nudge.data.models.NudgeFlowAM
import nudge4.NudgeFlow

class NudgeFlowMapper(private val nudgeApiMapper: NudgeAmMapper) {

    /**
     * The flow keeps its flowUUID, and the nested nudge is converted by the injected mapper.
     */
    fun map(nudgeFlowAM: NudgeFlowAM): NudgeFlow {
        return NudgeFlow(
            flowUUID = nudgeFlowAM.flowUUID,
            nudge = nudgeApiMapper.map(nudgeFlowAM.nudgeAM)
        )
    }

}

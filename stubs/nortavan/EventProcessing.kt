// Stand-ins for the MoEngage in-app module's event processor and self-handled campaign helper (the
// SDK is not served by any registry): one of each per instance.
package nortavan

import sdk.core.InstanceContext

class EventProcessor(val sdkInstance: InstanceContext)

class NortaVanHelper(val sdkInstance: InstanceContext)

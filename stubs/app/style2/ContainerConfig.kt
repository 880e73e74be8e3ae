// Stand-in for the MoEngage in-app module's container widget config (the SDK is not served by any
// registry): the container's style.
package app.style2

import app.inapp.style.InAppStyle

class ContainerConfig(val style: InAppStyle)

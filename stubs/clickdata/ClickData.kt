// Stand-in for the MoEngage in-app module's ClickData (the SDK is not served by any registry): the
// action an in-app tap carries.
package clickdata

import actions.Action2

class ClickData(val action: Action2)

package gst.details

import app.navigation2.AppDestination

/** What the GST details sheet is opened with: the screen it is shown for. */
data class ValteViaParams(val destination: AppDestination)

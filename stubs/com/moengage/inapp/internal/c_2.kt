// Stand-in for the MoEngage SDK's in-app controller under its shrunk name c_2 (the SDK is not served by
// any registry). No in-app campaign can be fetched here; it keeps the log tag its callers prefix their
// messages with.
package com.moengage.inapp.internal

class c_2(val tag: String = "InApp_Controller")

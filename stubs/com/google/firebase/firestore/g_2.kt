// Stand-in for Firebase Firestore's DocumentSnapshot under its shrunk name g_2, as some callers name
// it: every snapshot the stand-in Firestore hands out is one of these, so both names apply.
package com.google.firebase.firestore

class g_2 internal constructor(reference: DocumentReference, fields: Map<String, Any?>?) :
    DocumentSnapshot(reference, fields)

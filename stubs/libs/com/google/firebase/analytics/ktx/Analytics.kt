// Stand-in for firebase-analytics-ktx's Firebase.analytics: hands on to the served
// FirebaseAnalytics.getInstance(context).
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(applicationContext)

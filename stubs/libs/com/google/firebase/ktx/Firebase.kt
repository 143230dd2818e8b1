// Stand-in for firebase-common-ktx's Firebase object: the receiver of the Firebase.* entry points.
// It finds the application context from FirebaseApp when one is set up, else from the running app.
package com.google.firebase.ktx

import android.content.Context
import com.google.firebase.FirebaseApp

object Firebase {
    /**
     * The library throws IllegalStateException without a FirebaseApp; this stub falls back
     * instead.
     */
    internal val applicationContext: Context
        get() = try {
            FirebaseApp.getInstance().applicationContext
        } catch (e: IllegalStateException) {
            // No FirebaseApp (no google-services.json): ask the platform for the running Application.
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        }
}

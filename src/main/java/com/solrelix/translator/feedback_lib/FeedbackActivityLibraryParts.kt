package com.solrelix.translator.feedback_lib

// FeedbackActivity's light-bars lines as first written, moved out of the build: they construct androidx.core's internal
// WindowInsetsControllerCompat implementations (named here WindowInsetsControllerApi30/Api26/Base, which exist
// nowhere). The built class sets light status bars through the public WindowCompat.getInsetsController.
// Kept verbatim; this file is listed in build-excludes.txt.

import android.app.Activity
import android.os.Build

private class FeedbackActivityLibraryParts {

    fun Activity.setLightBars() {
        val currentWindow = window
        val decorView = window.decorView
        val sdkInt = Build.VERSION.SDK_INT
        (if (sdkInt >= 30) {
            WindowInsetsControllerApi30(currentWindow)
        } else if (sdkInt >= 26) {
            WindowInsetsControllerApi26(currentWindow, decorView)
        } else {
            WindowInsetsControllerBase(currentWindow, decorView)
        }).setLightBars(true)
    }
}

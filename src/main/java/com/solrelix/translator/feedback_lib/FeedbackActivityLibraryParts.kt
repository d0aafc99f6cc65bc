package com.solrelix.translator.feedback_lib

// Members and branches of FeedbackActivity moved out of the build: copies of library internals (shrunk or
// internal names that the real libraries and the stand-ins do not have) that nothing in the app calls.
// Kept verbatim; this file is listed in build-excludes.txt.
private class FeedbackActivityLibraryParts {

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

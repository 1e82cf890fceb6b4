package com.example.chatkeyboardflorishboard.ui.activity

import android.content.Context
import android.provider.Settings

/** The app's accessibility service as the screens know it: they only ask whether it is turned on. */
class MyService {
    companion object {
        fun isAccessibilityServiceEnabled(context: Context): Boolean =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
                .orEmpty().split(':').any { it.startsWith("${context.packageName}/") }
    }
}

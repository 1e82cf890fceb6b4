// Stand-in for the PremiumHelper SDK (com.zipoapps), an outside library that can't be had here.
package com.zipoapps.premiumhelper.performance

/** Holds the start-up timestamps the app records. */
class StartupPerformanceTracker private constructor() {
    val startupData: StartupData? = StartupData()

    class StartupData {
        @Volatile
        var phStartTimestamp: Long = 0L
    }

    companion object {
        private val tracker = StartupPerformanceTracker()

        @JvmStatic
        fun getInstance(): StartupPerformanceTracker = tracker
    }
}

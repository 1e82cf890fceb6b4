// Stand-in for com.google.android.gms.activity, an outside hook (from no library that can be had
// here) that MainActivity calls before super.onCreate; here it does nothing.
package com.google.android.gms

object activity {
    @JvmStatic
    fun onCreate(activity: android.app.Activity) {}
}

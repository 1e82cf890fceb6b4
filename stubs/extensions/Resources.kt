// Stand-in for the PremiumHelper SDK (com.zipoapps), an outside library that can't be had here.
package extensions

import android.app.Application

/** A bool resource as the string remote config keeps, "true" or "false". */
fun Application.getBooleanResourceString(id: Int): String = resources.getBoolean(id).toString()

/** An integer resource as the string remote config keeps. */
fun Application.getIntegerResourceString(id: Int): String = resources.getInteger(id).toString()

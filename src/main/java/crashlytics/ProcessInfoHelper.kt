/*
 * Builds crash-report process details for the running processes that share this app's uid, and
 * picks out the current process by pid. Each record is made with a ProcessDetailsValue builder
 * whose setFlags bits 1, 2 and 4 are set for pid, importance and defaultProcess before build() is
 * called. getCurrentProcess calls getAppProcesses first and only builds its own record when no
 * listed process has the current pid.
 */
package crashlytics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import report.CrashReport
import report.ProcessDetailsValue

object ProcessInfoHelper {
    @JvmStatic
    fun getAppProcesses(context: Context): ArrayList<CrashReport.Session.Event.AppInfo.ProcessDetails> {
        val currentUid: Int = context.applicationInfo.uid
        val currentPackageName: String? = context.applicationInfo.processName
        // A missing ActivityManager or a null process list both become an empty list, so the
        // result is then an empty ArrayList.
        val runningAppProcesses =
            ((context.getSystemService("activity") as? ActivityManager)?.runningAppProcesses
                ?: emptyList()).filterNotNull()
        return runningAppProcesses.filter { it.uid == currentUid }
            .mapTo(ArrayList()) {
                val builder = ProcessDetailsValue.Builder()
                val processName = it.processName ?: throw NullPointerException("Null processName")
                builder.processName = processName
                builder.pid = it.pid
                // setFlags records which builder fields have been set
                val setFlags = (builder.setFlags.toInt() or 1).toByte()
                builder.importance = it.importance
                builder.setFlags = (setFlags.toInt() or 2).toByte()
                // True only when the process name equals the application's own processName, for
                // example the main process rather than a ":remote" one.
                builder.defaultProcess = processName == currentPackageName
                builder.setFlags = (builder.setFlags.toInt() or 4).toByte()
                builder.build()
            }
    }

    fun getCurrentProcess(context: Context): CrashReport.Session.Event.AppInfo.ProcessDetails {
        val pid = Process.myPid()
        val processInfo = getAppProcesses(context).find {
            it.pid == pid
        } ?: run {
            // Fallback when the current pid is absent from the list: below SDK 28, or when the
            // platform returns null, the name is an empty string.
            val processName = when {
                Build.VERSION.SDK_INT >= 33 -> Process.myProcessName()
                Build.VERSION.SDK_INT >= 28 -> Application.getProcessName() ?: ""
                else -> ""
            }
            val builder = ProcessDetailsValue.Builder()
            builder.processName = processName
            builder.pid = pid
            val setFlags = (builder.setFlags.toInt() or 1).toByte()
            builder.importance = 0
            builder.defaultProcess = false
            // Bits 2 and 4 are set together because importance and defaultProcess were both
            // assigned just above.
            builder.setFlags = ((setFlags.toInt() or 2) or 4).toByte()
            builder.build()
        }
        return processInfo
    }

}

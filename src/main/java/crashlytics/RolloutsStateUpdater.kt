/*
 * Turns a rollouts state update into rollout assignments, cuts each parameter value to at most 256
 * characters, and replaces the stored assignment list. Only when that replacement reports a change
 * does it queue a MetadataTask with the new list on the metadata's background worker.
 */
package crashlytics

import android.util.Log
import metadata.CrashMetadata
import metadata.MetadataTask
import metadata.RolloutAssignment
import metadata.RolloutAssignmentValue
import rollouts.RolloutsState
import rollouts.RolloutsStateSubscriber

class RolloutsStateUpdater(
    @JvmField val rolloutStore: CrashMetadata,
) : RolloutsStateSubscriber {
    override fun onRolloutsStateChanged(rolloutsState: RolloutsState) {
        val metadata = rolloutStore
        val rolloutAssignments: List<RolloutAssignment> = rolloutsState.rolloutAssignments.map { rolloutAssignment ->
            var parameterValue = rolloutAssignment.parameterValue
            // Long parameter values are cut to 256 characters
            if (parameterValue.length > 256) {
                parameterValue = parameterValue.substring(0, 256)
            }
            RolloutAssignmentValue(
                rolloutAssignment.rolloutId,
                rolloutAssignment.parameterKey,
                parameterValue,
                rolloutAssignment.variantId,
                rolloutAssignment.templateVersion,
            )
        }
        // Locking on the list keeps the update and the read that follows it together, so the
        // queued task gets the list this call produced.
        synchronized(metadata.rolloutAssignmentList) {
            if (metadata.rolloutAssignmentList.updateRolloutAssignmentList(rolloutAssignments)) {
                val assignmentList = metadata.rolloutAssignmentList.getRolloutAssignmentList()
                metadata.backgroundWorker.submit(MetadataTask(0, metadata, assignmentList))
            }
        }
        // Level 3 is Log.DEBUG, so this message is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
        }
    }
}

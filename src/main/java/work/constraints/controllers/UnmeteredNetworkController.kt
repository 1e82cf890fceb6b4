/*
 * Network constraint controller for work whose workSpec.j.a is UNMETERED, or TEMPORARILY_UNMETERED
 * on API level R and later. It reports id 7 when unmet.
 */
package work.constraints.controllers

import android.os.Build
import androidx.work.impl.model.WorkSpec
import androidx.work.p_2
import H1.c_2
import J1.h_2

class UnmeteredNetworkController(tracker: h_2<c_2>) :
    ConstraintController<c_2>(tracker) {
    override fun a(): Int {
        return 7
    }

    override fun b(workSpec: WorkSpec): Boolean {
        val requiresUnmetered = workSpec.j.a == p_2.UNMETERED
        // Below API level R, TEMPORARILY_UNMETERED work does not match.
        val requiresTemporarilyUnmetered =
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    && workSpec.j.a == p_2.TEMPORARILY_UNMETERED)
        return requiresUnmetered || requiresTemporarilyUnmetered
    }

    override fun c(value: c_2): Boolean {
        // Unlike the metered check, a true value.c makes this unmet; a=true, c=false is met.
        return !value.a || value.c
    }
}

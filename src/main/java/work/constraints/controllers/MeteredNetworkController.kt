/*
 * Network constraint controller for work whose workSpec.j.a is METERED, reporting id 7 when unmet.
 * The other c_2-based controllers share that id.
 */
package work.constraints.controllers

import androidx.work.impl.model.WorkSpec
import androidx.work.o_2
import androidx.work.p_2
import H1.c_2
import J1.h_2

class MeteredNetworkController(tracker: h_2<c_2>) :
    ConstraintController<c_2>(tracker) {
    override fun a(): Int {
        return 7
    }

    override fun b(workSpec: WorkSpec): Boolean {
        return workSpec.j.a == p_2.METERED
    }

    override fun c(value: c_2): Boolean {
        // Unmet when value.a or value.c is false; a=true, c=true is met.
        return !value.a || !value.c
    }

    companion object {
        private val TAG = o_2.g("NetworkMeteredCtrlr")
    }
}

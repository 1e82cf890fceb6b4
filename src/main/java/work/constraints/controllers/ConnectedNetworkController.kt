/*
 * Network constraint controller for work whose workSpec.j.a is CONNECTED, reporting id 7 when
 * unmet.
 */
package work.constraints.controllers

import androidx.work.impl.model.WorkSpec
import androidx.work.p_2
import H1.c_2
import J1.h_2

class ConnectedNetworkController(tracker: h_2<c_2>) :
    ConstraintController<c_2>(tracker) {
    override fun a(): Int {
        return 7
    }

    override fun b(workSpec: WorkSpec): Boolean {
        return workSpec.j.a == p_2.CONNECTED
    }

    override fun c(value: c_2): Boolean {
        // Unmet unless both a and b are true; for example a=true, b=false gives true.
        return !value.a || !value.b
    }
}

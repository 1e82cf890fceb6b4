/*
 * Runs one binding of a div onto a view as a callable task, swallowing suppressible evaluation
 * errors and rethrowing all others, then calls completeBinding once the bind returns or its error
 * is suppressed.
 */
package div.binding

import android.view.View
import common.ErrorChecks
import div.evaluation.DivEvaluationException
import div.model.DivStateData
import div.path.BindingPath

class DivBindingAction(
  private val host: Div2Context,
  private val view: View,
  private val source: DivStateData.Config,
  private val context: BindingPath
) : () -> Unit {
  override fun invoke() {
    try {
      host.div2Component.divBinder()
        .bind(host.bindingContext, view, source.div, context)
    } catch (error: DivEvaluationException) {
      if (!ErrorChecks.isSuppressible(error)) {
        throw error
      }
    }
    host.div2Component.divBinder().completeBinding()
  }
}

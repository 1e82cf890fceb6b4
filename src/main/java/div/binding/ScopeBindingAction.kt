/*
 * Reacts to an expression result by rebinding a div through one of the parent holder's two
 * trackers, passing the data in the argument slot that matches its subtype.
 */
package div.binding

import android.view.View
import div.expression.ExpressionResolver
import div.model.Div
import div.model.DivData
import div.model.DivDataOne
import div.model.DivDataTwo
import div.util.Lists

class ScopeBindingAction(
  private val parent: BindingHolder,
  private val scope: Div2Context,
  private val resolver: ExpressionResolver,
  private val view: View,
  private val div: Div,
  private val data: DivData
) : (Boolean) -> Unit {
  override fun invoke(expressionChanged: Boolean) {
    // True goes to the enable tracker's applyBinding, and false to the disable tracker's
    // bindChild; data of neither subtype does nothing in either case.
    if (expressionChanged) {
      val tracker = parent.onEnable.tracker
      if (data is DivDataOne) {
        tracker
          .applyBinding(scope, resolver, view, div, Lists.singleton(data), emptyList())
      } else if (data is DivDataTwo) {
        tracker
          .applyBinding(scope, resolver, view, div, emptyList(), Lists.singleton(data))
      }
    } else {
      val tracker = parent.onDisable.tracker
      if (data is DivDataOne) {
        tracker.bindChild(scope, resolver, null, data, 0, tracker.dataOneState)
      } else if (data is DivDataTwo) {
        tracker.bindChild(scope, resolver, null, data, 0, tracker.dataTwoState)
      }
    }
  }
}

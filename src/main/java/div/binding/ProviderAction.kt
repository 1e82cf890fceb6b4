/*
 * Runs one of two actions chosen by type: 0 returns the component's provided value, while any
 * other type dispatches and returns Unit.
 */
package div.binding

import dispatch.ActionDispatcher

class ProviderAction(obj: Any, private val type: Int) : () -> Any {
  private val owner: Any = obj

  override fun invoke(): Any = when (type) {
    0 -> (owner as Div2Context).div2Component.provide()
    else -> {
      (owner as ActionDispatcher).dispatch()
      Unit
    }
  }
}

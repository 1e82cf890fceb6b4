/*
 * Acts as a one-argument callback: for kind 0 it casts its argument to a list and returns Unit,
 * and other kinds do nothing.
 */
package app.callbacks

public final class ActionDispatcher(kind: Int) : (Any?) -> Unit {
   public final val kind: Int

   init {
      this.kind = kind;
   }

   /**
    * kind 0 returns Unit.
    */
   public override operator fun invoke(obj: Any?) {
      when (this.kind) {
         0 -> {
            // A null or non-list argument makes this cast throw.
            val actions: List<*> = obj as List<*>;
            if (actions.size <= 0) {
            } else {
               actions.size;
            }
            Unit
         }
      }
   }
}

package app.callbacks

import app.keyboard.settings.KeyboardState
import consent.ConsentHelper
import json.StringQuoting
import logging.Logger

public final class ActionDispatcher(kind: Int) : (Any?) -> Any? {
   public final val kind: Int

   init {
      this.kind = kind;
   }

   /**
    * kind 0 and 1 return Unit. Any other kind formats a map entry.
    */
   public override operator fun invoke(obj: Any?): Any? {
      return when (this.kind) {
         0 -> {
            val actions: List<*> = obj as List<*>;
            if (actions.size <= 0) {
               KeyboardState.actionsCount;
            } else {
               KeyboardState.actionsCount;
               actions.size;
            }
            Unit
         }
         1 -> {
            val result: ConsentHelper.Outcome = obj as ConsentHelper.Outcome;
            // Only logs the outcome and does not act on it.
            Logger.log("On contest done. Code: " + result.code + " Message: " + result.message);
            Unit
         }
         else -> {
            val entry: Map.Entry<*, *> = obj as Map.Entry<*, *>;
            // A non-String key throws ClassCastException.
            val key: String = entry.key as String;
            val value = entry.value;
            val builder = StringBuilder();
            StringQuoting.appendQuoted(key, builder);
            // Builds the quoted key, a colon, then the value's string form. For example, key id
            // with value 7 ends in ":7", and a null value is written as "null".
            builder.append(':').append(value).toString()
         }
      }
   }
}

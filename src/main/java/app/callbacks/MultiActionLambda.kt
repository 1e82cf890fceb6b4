package app.callbacks

import com.example.chatkeyboardflorishboard.ui.activity.TranslateScreen

/**
 * kind picks the branch, and target must be the type that branch casts to. Kind 1 passes the typed
 * text to TranslateScreen and returns Unit.
 */
public final class MultiActionLambda(public final val target: Any, public final val kind: Int) : (Any?) -> Any? {
   public override operator fun invoke(obj: Any?): Any? {
      when (this.kind) {
         1 -> {
            TranslateScreen.onTextReceived(this.target as TranslateScreen, obj as String);
         }
      }
      return Unit
   }
}

/*
 * Runs as a suspend block for EnableSwitchKeyboard, checking every 200 ms whether the keyboard is
 * enabled, then opening SwitchActivity and closing the source screen.
 */
package app.callbacks

import android.content.Intent
import com.example.chatkeyboardflorishboard.ui.activity.EnableSwitchKeyboard
import com.example.chatkeyboardflorishboard.ui.activity.SwitchActivity
import app.keyboard.settings.KeyboardUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

public final class PollImeSettingsCoroutine(public final val keyboard: EnableSwitchKeyboard) : suspend (CoroutineScope) -> Unit {
   // Waits until the keyboard is enabled, then moves on to the switch screen.
   public override suspend fun invoke(scope: CoroutineScope) {
      // The loop has no timeout; it ends only when the check passes or the coroutine is cancelled
      // at delay.
      while (!KeyboardUtils.isKeyboardEnabled(this.keyboard)) {
         delay(200L);
      }

      this.keyboard.startActivity(Intent(this.keyboard, SwitchActivity::class.java));
      this.keyboard.finish();
   }
}

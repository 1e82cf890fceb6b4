package app.logs

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import app.keyboard.settings.KeyboardUtils
import app.keyboard.settings.copyToClipboard
import app.databinding.PreviewBinding
import bindings.FragmentRecommendationBinding
import com.example.chatkeyboardflorishboard.aichat.fragment.RecommendationFragment
import com.example.chatkeyboardflorishboard.ui.activity.PreviewActivity
import com.zipoapps.premiumhelper.d_2
import hindi.chat.keyboard.R
import hindi.chat.keyboard.databinding.FlorisboardBinding
import hindi.chat.keyboard.ime.text.TextInputManager
import hindi.chat.keyboard.util.PhUtils
import java.io.File
import models.LogModel

/**
 * Each kind expects its own target and argument types, and both are cast inside the branch, so a
 * wrong pairing throws ClassCastException on click.
 */
class LogsActionClickListener(private val kind: Int, private val target: Any, private val argument: Any) : View.OnClickListener {

    override fun onClick(v: View?)
    {
        when (kind)
        {
            0 ->
            {
                val frag = target as LogsFragment
                val file = argument as LogModel
                val path = file.path
                    // A detached fragment has no context, so the click then does nothing.
                    frag.context?.let {
                        // The authority is the package name plus a fixed suffix. It has to match a
                        // FileProvider declared for the app, or getUriForFile throws
                        // IllegalArgumentException.
                        val fileUri = FileProvider.getUriForFile(
                            it,
                            it.packageName + ".com.zipoapps.premiumhelper.share",
                            File(path)
                        )
                        val intent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_STREAM, fileUri)
                        }
                        val shareIntent = Intent.createChooser(intent, "Share Logs File")
                        // The check runs on the plain send intent, not the chooser, so the toast
                        // shows only when no installed app accepts a text/plain send.
                        if (intent.resolveActivity(it.packageManager) != null)
                        {
                            d_2.a_2.a().f()
                            frag.startActivity(shareIntent)
                        }
                        else
                            Toast.makeText(it, "No app available to handle this action", Toast.LENGTH_SHORT).show()
                    }
            }
            1 ->
            {
                val frag = target as RecommendationFragment
                val binding = argument as FragmentRecommendationBinding
                // The genre is taken from option4's label. Only option4 gets the selected border,
                // and the other nine are reset to the plain selector background.
                frag.genre = binding.option4.text.toString()
                KeyboardUtils.setScreenName(frag.genre)
                binding.option1.setBackgroundResource(R.drawable.bg_genre_selector)
                binding.option2.setBackgroundResource(R.drawable.bg_genre_selector)
                binding.option3.setBackgroundResource(R.drawable.bg_genre_selector)
                binding.option4.setBackgroundResource(R.drawable.bg_genre_selected_border)
                binding.option5.setBackgroundResource(R.drawable.bg_genre_selector)
                binding.option6.setBackgroundResource(R.drawable.bg_genre_selector)
                binding.option7.setBackgroundResource(R.drawable.bg_genre_selector)
                binding.option8.setBackgroundResource(R.drawable.bg_genre_selector)
                binding.option9.setBackgroundResource(R.drawable.bg_genre_selector)
                binding.option10.setBackgroundResource(R.drawable.bg_genre_selector)
            }

            2 ->
            {
                val binding = target as PreviewBinding
                val ctx = argument as PreviewActivity
                if (!PhUtils.hasActivePurchase())
                {
                    // Empty input shows a toast instead of touching the clipboard.
                    if (binding.inputText.text.length > 0) {
                        copyToClipboard(ctx, binding.inputText.text.toString())
                    } else {
                        Toast.makeText(ctx, "No text to copy..",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                else
                {
                    if (binding.inputText.text.length > 0) {
                        copyToClipboard(ctx, binding.inputText.text.toString())
                    } else {
                        Toast.makeText(ctx, "No text to copy..",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // Logged on every click, including when there was no text to copy.
                PhUtils.sendAnalyticsEvent("keyboard_copy")
            }
            else -> TextInputManager.onBindingClick(argument as FlorisboardBinding, target as TextInputManager, v)
        }
    }
}

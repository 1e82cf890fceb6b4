/*
 * Runs when a speech language row is picked. It stores the language's name, flag and flag drawable
 * id in ChatState and the row index in LanguageFragment.selectedLanguage. It then rebinds the list
 * and calls the adapter's listener.
 */
package app.keyboard.adapter

import app.chat.ChatState
import com.example.chatkeyboardflorishboard.aichat.fragment.LanguageFragment
import app.keyboard.layout.SpeechLanguageItemBinding

class LanguageSelectAction(
    private val binding: SpeechLanguageItemBinding,
    private val adapter: SpeechLanguageAdapter,
    private val position: Int
) : Function0<Unit> {
    override fun invoke() {
        ChatState.selectedIndex = binding.flagImage.resources.getIdentifier(
            adapter.languages[position].flag,
            "drawable",
            binding.flagImage.context.packageName
        )
        ChatState.language = adapter.languages[position].name
        ChatState.flagIcon = adapter.languages[position].flag
        adapter.notifyItemChanged(position)
        LanguageFragment.selectedLanguage = position
        adapter.notifyItemChanged(position)
        // A full rebind is needed so the previously checked row also hides its check mark.
        adapter.notifyDataSetChanged()
        adapter.listener.invoke()
    }
}

package callback

import androidx.navigation.fragment.NavHostFragment
import app.chat.ChatState
import com.example.chatkeyboardflorishboard.R
import com.example.chatkeyboardflorishboard.aichat.fragment.AiPromptFragment

/**
 * A tap on a prompt of AiPromptFragment's lists, given the row's name (kind 1: academic, message and
 * creative rows; kind 0: learning rows; both alike). Every row's name becomes the category and heading
 * that the tools and Regenerate read, and the result screen's title and the sub-heading its answers are
 * saved under; then the tool opens: grammar, dictionary and book suggestions
 * their own screens, every other prompt the writing form, new (promptMode 0, not a reopened saved prompt).
 */
class PromptCallback(private val fragment: AiPromptFragment, private val kind: Int) : (String) -> Unit {
    override fun invoke(name: String) {
        ChatState.category = name
        ChatState.heading = name
        ChatState.title = name
        ChatState.topic = name
        ChatState.promptMode = 0
        val navController = NavHostFragment.findNavController(fragment)
        when (name) {
            fragment.getString(R.string.grammar) -> navController.navigate(R.id.grammarFragment)
            fragment.getString(R.string.dictionary) -> navController.navigate(R.id.dictionaryFragment)
            fragment.getString(R.string.write_a_story) -> navController.navigate(R.id.recommendationFragment)
            else -> navController.navigate(R.id.aiDetailFragment)
        }
    }
}

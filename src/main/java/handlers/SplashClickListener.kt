package handlers

import androidx.navigation.fragment.NavHostFragment
import com.example.chatkeyboardflorishboard.aichat.fragment.AiResultFragment

/** Screen click picked by kind; kind 3 is AiResultFragment's close button, which leaves the result. */
class SplashClickListener(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> NavHostFragment.findNavController(target as AiResultFragment).popBackStack()
            else -> throw IllegalStateException("SplashClickListener kind $kind")
        }
    }
}

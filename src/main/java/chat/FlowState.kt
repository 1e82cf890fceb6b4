package chat

import app.chat.AcademicListSuspend
import app.chat.CreativeListJob
import app.chat.LearningListJob
import app.chat.MessageListJob
import app.chat.SocialListJob
import kotlinx.coroutines.CoroutineScope

/**
 * A start-up step run with withContext. Kind 2 fills the prompt library's five category lists
 * (FragmentViewSetup) that the Add*TablesJob steps then write into the database.
 */
class FlowState(private val kind: Int) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) {
            listOf(AcademicListSuspend(2, null), MessageListJob(2, null), SocialListJob(2, null),
                LearningListJob(2, null), CreativeListJob(2, null))
                .forEach { (it as suspend CoroutineScope.() -> Any?).invoke(scope) }
        }
    }
}

/*
 * Seeds a fresh Room PromptDatabase in two passes, checks what each category table then holds, and
 * flips one creative row's added flag both ways. The five list jobs all run before any of the five
 * table jobs that take the database. Every job runs in list order as a suspend block on
 * Dispatchers.IO, and each finishes before the next starts, because runBlocking awaits every
 * withContext.
 */
package app.chat

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import hindi.chat.keyboard.update.keyboardUi.promptdb.PromptDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PromptLibrarySeedTest {
    /**
     * Each job object is cast to a suspend CoroutineScope block and run on Dispatchers.IO. The
     * cast is unchecked, so it relies on every job being such a block.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun run(step: Any) =
        withContext(Dispatchers.IO, step as suspend CoroutineScope.() -> Any?)

    @Test
    fun seedingWritesEveryCategoryAndTheAddedFlagRoundTrips() = runBlocking {
        // allowMainThreadQueries lets the DAO reads below run on the runBlocking thread.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PromptDatabase::class.java, "AllPromptsDatabase")
            .allowMainThreadQueries().build()
        listOf(AcademicListSuspend(2, null), MessageListJob(2, null), SocialListJob(2, null),
            LearningListJob(2, null), CreativeListJob(2, null)).forEach { run(it) }
        listOf(AddAcademicTablesJob(db, null), AddMessageTablesJob(db, null), AddSocialTablesJob(db, null),
            AddLearningTablesJob(db, null), AddCreativeTablesJob(db, null)).forEach { run(it) }

        val dao = db.accessDao()
        assertEquals(listOf("Email", "Cover Letter", "Essay", "Article", "Story Telling"), dao.getAcademic().map { it.name })
        assertEquals(5, dao.getMessages().size)
        // Social rows are checked by id and messages by count, the others by name. The creative
        // names keep the line break in "Book\nSuggestion".
        assertEquals(listOf(17, 18, 19, 20), dao.getSocial().map { it.id })
        assertEquals(listOf("Paraphrasing", "Grammar", "Summarize", "Dictionary"), dao.getLearning().map { it.name })
        assertEquals(listOf("Phrases", "Book\nSuggestion", "Captions", "Quotes", "Funny Joke", "Slang Word"), dao.getCreative().map { it.name })

        // removeCreative takes the new added flag first and the row name second: true marks
        // Captions added, and false clears it again.
        dao.removeCreative(true, "Captions")
        assertEquals(listOf("Captions"), dao.getCreative().filter { it.isAdded }.map { it.name })
        dao.removeCreative(false, "Captions")
        assertEquals(emptyList<String>(), dao.getCreative().filter { it.isAdded }.map { it.name })
        db.close()
    }
}

/*
 * Shows four horizontal rows of AI prompt templates (messages, creative, academic, learning) read
 * from a local database, plus banners for keyboard setup and for upgrading with a count of
 * remaining attempts. onCreate builds the view binding early, sets up the recyclers and launches a
 * main-thread coroutine. That coroutine fills the four backing lists, overwrites the leading
 * entries' names with localized strings and attaches one adapter per row. onCreateView then
 * returns that already-built root, onResume refreshes the banners each time the screen returns,
 * and onDestroy cancels the loading job.
 */
package com.example.chatkeyboardflorishboard.aichat.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.keyboard.adapter.AcademicAdapter
import app.keyboard.adapter.CreativeAdapter
import app.keyboard.adapter.LearningAdapter
import app.keyboard.adapter.MessageAdapter
import app.keyboard.settings.KeyboardState
import app.keyboard.settings.KeyboardUtils
import app.keyboard.settings.getRemainingAiAttempts
import app.keyboard.settings.setOnSafeClickListener
import app.logs.LogsViewClickListener
import app.splash.ScreenBindingAction
import splash.ScreenCallback
import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity
import callback.PromptCallback
import databinding.FragmentAiPromptBinding
import hindi.chat.keyboard.R
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.update.keyboardUi.promptdb.AcademicTable
import hindi.chat.keyboard.update.keyboardUi.promptdb.CreativeTable
import hindi.chat.keyboard.update.keyboardUi.promptdb.LearningTable
import hindi.chat.keyboard.update.keyboardUi.promptdb.MessageTable
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.util.TimeUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AiPromptFragment : Fragment() {
    /**
     * The binding is first touched in onCreate, before onCreateView, so the view tree exists while
     * data loads. onCreateView returns this same instance every time.
     */
    private val binding by lazy { FragmentAiPromptBinding.inflate(layoutInflater) }

    /**
     * These four lists belong to the fragment and are handed by reference to their adapters. Each
     * is cleared before it is refilled, so reloading does not duplicate rows.
     */
    private val messageTables = ArrayList<MessageTable>()
    private val academicTables = ArrayList<AcademicTable>()
    private val learningTables = ArrayList<LearningTable>()
    private val creativeTables = ArrayList<CreativeTable>()

    /**
     * Set in onAttach and never reset to null here. TinyDB, the database lookup and the keyboard
     * check in onResume all read it.
     */
    var attachedContext: Context? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    /**
     * Assigned in onCreate. Because onCreate runs before onResume, onResume can read it for the
     * remaining-attempts count.
     */
    lateinit var tinyDb: TinyDB

    private var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {

            // attachedContext is already set here because onAttach runs before onCreate.
            tinyDb = TinyDB(attachedContext)

            // All five rows scroll horizontally. extraRecycler gets a layout manager but no
            // adapter in this file.
            messageRecycler.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            academicRecycler.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            creativeRecycler.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            extraRecycler.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            learningRecycler.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            //DB
            loadJob = CoroutineScope(Dispatchers.Main).launch {
                // The coroutine runs on Dispatchers.Main, so filling the lists and assigning the
                // adapters happen on the UI thread. loadJob holds it so onDestroy can cancel it.
                val db = TimeUtil.getDatabase(
                    attachedContext!!
                )

                // Any exception is swallowed. For example, if the DAO returns 3 messages, names 0
                // to 2 are replaced and indexing entry 3 throws. The list keeps its 3 items, and
                // the adapter below is still attached.
                try {
                    with(messageTables) {
                        clear()
                        addAll(db.accessDao().messages)
                        // Names are assigned by position, so the order of rows from the DAO
                        // decides which localized label each row gets.
                        messageTables[0].name = resources.getString(R.string.email_auto_reply)
                        messageTables[1].name = resources.getString(R.string.for_my_parents)
                        messageTables[2].name = resources.getString(R.string.for_my_siblings)
                        messageTables[3].name = resources.getString(R.string.for_my_friends)
                        messageTables[4].name = resources.getString(R.string.boss_or_colleagues)
                    }
                } catch (_: Exception) {

                }

                // The adapter is set whether or not filling succeeded, so an empty or partial list
                // simply shows fewer items.
                with(messageRecycler) {

                    adapter = MessageAdapter(
                        requireActivity(),
                        messageTables,
                        db,
                        PromptCallback(this@AiPromptFragment, 1)
                    )
                }

                with(creativeTables) {
                    clear()
                    // Only IndexOutOfBoundsException is caught for this row, so any other failure
                    // from the DAO escapes the coroutine. Unlike the message row, clear() sits
                    // outside the try.
                    try {
                        addAll(db.accessDao().creative)
                        creativeTables[0].name = resources.getString(R.string.show_me_a_joke)
                        creativeTables[1].name = resources.getString(R.string.write_a_story)
                        creativeTables[2].name = resources.getString(R.string.write_a_poem)
                        creativeTables[3].name = resources.getString(R.string.write_a_song)
                        creativeTables[4].name = resources.getString(R.string.write_a_tagline)
                        // This row renames six entries; the other rows rename five or four.
                        creativeTables[5].name = resources.getString(R.string.brainstorm_creative_ideas)
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }

                }

                with(creativeRecycler) {

                    adapter = CreativeAdapter(
                        requireActivity(),
                        creativeTables,
                        db,
                        PromptCallback(this@AiPromptFragment, 1)
                    )
                }

                with(academicTables) {
                    clear()
                    try {
                        // A short result throws at the first missing index, and the broad catch
                        // only prints the trace.
                        addAll(db.accessDao().academic)

                        academicTables[0].name = resources.getString(R.string.new_year_resolution)
                        academicTables[1].name = resources.getString(R.string.improve_skills)
                        academicTables[2].name = resources.getString(R.string.resume_or_cv)
                        academicTables[3].name = resources.getString(R.string.college_student)
                        academicTables[4].name = resources.getString(R.string.cold_outreach)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                with(academicRecycler) {

                    adapter = AcademicAdapter(
                        requireActivity(),
                        academicTables,
                        db,
                        PromptCallback(this@AiPromptFragment, 1)
                    )
                }

                with(learningTables) {
                    clear()
                    try {
                        // Four entries are renamed here, and any failure is silently ignored.
                        addAll(db.accessDao().learning)
                        learningTables[0].name = resources.getString(R.string.one_year_plan)
                        learningTables[1].name = resources.getString(R.string.five_year_plan)
                        learningTables[2].name = resources.getString(R.string.improve_focus)
                        learningTables[3].name = resources.getString(R.string.fitness_workout)
                    } catch (_: Exception) {

                    }

                }



                with(learningRecycler) {

                    // This row passes 0 to PromptCallback, while the other three rows pass 1.
                    adapter = LearningAdapter(
                        requireActivity(),
                        learningTables,
                        db,
                        PromptCallback(this@AiPromptFragment, 0)
                    )
                }
            }

        }
    }


    /**
     * Makes the host's bottom navigation visible each time the view is requested. The cast throws
     * ClassCastException if the fragment is hosted by any activity other than ChatHostActivity.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as ChatHostActivity).binding.bottomNav.isVisible = true
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onPause also clears this flag, so it is false whenever the screen is paused or its view
        // is torn down.
        TimeUtil.isInsideApp = false
    }

    override fun onDestroy() {
        // Cancelling stops the coroutine if it is still running, so it does not go on to attach
        // adapters for a fragment that is being destroyed.
        loadJob?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Errors from clearing the flag or dismissing the shared loading dialog are ignored, so
        // pausing never throws from here.
        try {
            TimeUtil.isInsideApp = false
            KeyboardState.loadingDialog?.dismiss()
        } catch (_: Exception) {

        }
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            // The setup banner is hidden only when a context is attached and the keyboard is the
            // default one. Otherwise it stays visible.
            if (attachedContext != null && KeyboardUtils.isKeyboardDefault(attachedContext!!)) {
                keyboardSetupView.visibility = View.GONE
            } else {
                keyboardSetupView.visibility = View.VISIBLE
            }

            if (PhUtils.hasActivePurchase()) {
                // INVISIBLE keeps the banner's space in the layout, unlike the GONE used for the
                // setup banner.
                upgradeView.visibility = View.INVISIBLE
            } else {
                upgradeView.visibility = View.VISIBLE
                // The two format arguments are the remaining attempts from TinyDB and the
                // configured total, with 10 as the fallback. For example, 7 remaining gives
                // arguments 7 and 10.
                attemptsText.text = getString(
                    R.string.num_attempts_left,
                    getRemainingAiAttempts(tinyDb),
                    PhUtils.getConfigValue("total_free_ai_attempts", 10L)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Click handlers are attached in onViewCreated, after the binding's root has been
            // returned as the view. The two banners use the debounced setOnSafeClickListener.
            backButton.setOnClickListener(LogsViewClickListener(this@AiPromptFragment, 1))
            upgradeView.setOnSafeClickListener(ScreenBindingAction(this@AiPromptFragment, 2))
            keyboardSetupView.setOnSafeClickListener(ScreenCallback(this@AiPromptFragment, 2))
        }
    }


}

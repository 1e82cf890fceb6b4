/*
 * Hosts the AI chat screens inside a navigation graph and decides, from shared state, which screen
 * opens and what Back does. onCreate applies the stored app language, fetches remote config while
 * TimeUtil.API_KEY is empty and wires the bottom navigation. It then routes to the result, chat,
 * detail or prompt destination using resultOne, resultTwo, chatStatus and promptText. Leaving the
 * chat screen serializes chatMessages with Gson and either updates the open chat or adds a new one
 * through the DAO, then clears the list and openedChatJson. onResume and onPause keep
 * TimeUtil.isINApp true only while the activity is in the foreground.
 */
package com.example.chatkeyboardflorishboard.aichat.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.keyboard.settings.KeyboardState.openedChatJson
import app.keyboard.settings.KeyboardState.promptText
import app.keyboard.settings.KeyboardState.ttsState
import app.keyboard.settings.KeyboardUtils
import app.keyboard.settings.startActivityInNewTask
import app.keyboard.settings.startActivityNoHistory
import crashlytics.ListenerAdapter
import app.adapters.CallbackAdapter
import chatnav.ChatBackListener
import app.chat.ChatState.chatMessages
import app.chat.ChatState.chatStatus
import app.chat.ChatState.resultOne
import app.chat.ChatState.resultTwo
import com.example.chatkeyboardflorishboard.R
import com.example.chatkeyboardflorishboard.ui.activity.MainActivity
import com.google.gson.Gson
import databinding.ChatHostBinding
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.update.keyboardUi.promptdb.AiChatModel
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.util.TimeUtil
import hindi.chat.keyboard.util.setUpRemoteConfig
import kotlinx.coroutines.Job

class ChatHostActivity : AppCompatActivity() {
    /**
     * Inflated lazily on first use, which is the setContentView call in onCreate.
     */
    val binding: ChatHostBinding by lazy { ChatHostBinding.inflate(layoutInflater) }
    /**
     * Assigned in onCreate; navigateBack, saveChatAndExit and onBackPressed all use it, so they
     * must not run before onCreate finishes.
     */
    lateinit var navController: NavController

    private lateinit var tinyDb: TinyDB

    /**
     * For chatStatus 1 the status moves to 2 and MainActivity is brought forward with
     * REORDER_TO_FRONT, which reuses an existing instance in the task instead of stacking a new
     * one; any other status just pops the nav back stack.
     */
    public fun navigateBack() {
        if (chatStatus == 1) {
            chatStatus = 2
            val intent = Intent(this, MainActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
        } else {
            navController.popBackStack()
        }
    }

    public fun openMainActivity() {
        startActivityNoHistory(MainActivity::class.java)
    }

    /**
     * Cancels chatJob, then stores any messages. A non-empty openedChatJson updates the stored chat
     * using ttsState; otherwise a new chat is added with a null first field. chatStatus ends as -1
     * in both cases.
     */
    fun saveChatAndExit() {
        // Cancelling first asks a still-running chatJob to stop before chatMessages is serialized
        // and cleared below.
        chatJob?.cancel(null)
        if (chatMessages.isNotEmpty()) {
            chatStatus = -1
            // Serialized before either branch calls clear(), since the shared list is emptied
            // right after.
            val json = Gson().toJson(chatMessages)
            // openedChatJson must be read here before it is reset to null below, or every save would
            // take the addChat branch.
            if (!openedChatJson.isNullOrEmpty()) {
                chatMessages.clear()
                openedChatJson = null;
                TimeUtil.getDatabase(this).accessDao()
                    .updateChat(AiChatModel(ttsState, json.toString()))
            } else {
                chatMessages.clear()
                openedChatJson = null;
                TimeUtil.getDatabase(this).accessDao()
                    .addChat(AiChatModel(null, json.toString()))
            }

            navController.navigateUp()
        } else {
            chatStatus = -1
            navController.popBackStack()
        }
    }

    companion object {
        /**
         * Companion fields live for the process rather than for one activity instance, so any
         * instance can cancel the same job on Back or save.
         */
        var chatJob: Job? = null
        var backHandler: Job? = null
    }

    /**
     * The suppression covers reading NavDestination.displayName, which the navigation library
     * marks as restricted.
     */
    @SuppressLint("RestrictedApi")
    override fun onBackPressed() {
        try {
            val navData = navController.currentDestination
            // For a destination with an id, displayName is its resource name in package:id/name
            // form, so each case matches one fragment of the graph by id; an unmatched or null
            // destination takes the else branch.
            when (navData?.displayName) {
                "com.example.chatkeyboardflorishboard:id/aiChatFragment" -> {
                    // For chatStatus 0, the status becomes 2 and every outcome ends in
                    // openMainActivity, after any messages are saved.
                    if (chatStatus == 0) {
                        chatStatus = 2
                        chatJob?.cancel(null)
                        if (chatMessages.isNotEmpty()) {
                            // Same update-or-add choice as saveChatAndExit, except each branch
                            // finishes by opening MainActivity instead of calling navigateUp.
                            val json = Gson().toJson(chatMessages)
                            if (!openedChatJson.isNullOrEmpty()) {
                                chatMessages.clear()
                                openedChatJson = null;
                                TimeUtil.getDatabase(this).accessDao()
                                    .updateChat(AiChatModel(ttsState, json.toString()))
                                openMainActivity()
                            } else {
                                chatMessages.clear()
                                openedChatJson = null;
                                TimeUtil.getDatabase(this).accessDao()
                                    .addChat(AiChatModel(null, json.toString()))
                                openMainActivity()
                            }
                        } else {
                            // openedChatJson is cleared even with nothing to save, so the next save
                            // adds a new chat.
                            chatMessages.clear()
                            openedChatJson = null;
                            openMainActivity()
                        }

                    } else {
                        // promptText "yes" is consumed and reset so the next onCreate does not
                        // route straight back to the chat screen; messages are saved as in
                        // saveChatAndExit, but Back ends in MainActivity.
                        if (promptText == "yes") {
                            promptText = ""
                            Log.d("TAG:3->", "onBackPressed:3 ")
                            chatJob?.cancel(null)
                            if (chatMessages.isNotEmpty()) {
                                chatStatus = -1

                                val json = Gson().toJson(chatMessages)
                                if (!openedChatJson.isNullOrEmpty()) {
                                    chatMessages.clear()
                                    openedChatJson = null;
                                    TimeUtil.getDatabase(this).accessDao()
                                        .updateChat(AiChatModel(ttsState, json.toString()))
                                    openMainActivity()
                                } else {
                                    chatMessages.clear()
                                    openedChatJson = null;
                                    TimeUtil.getDatabase(this).accessDao()
                                        .addChat(AiChatModel(null, json.toString()))
                                    openMainActivity()

                                }
                            } else {
                                chatStatus = -1

                                openMainActivity()

                            }
                        } else {
                            // Without the "yes" marker, Back saves and stays in this activity,
                            // going up or popping the nav stack.
                            saveChatAndExit()
                        }

                    }
                }

                "com.example.chatkeyboardflorishboard:id/aiDetailFragment" -> {

                    Log.d("TAG3", "onBackPressed 2: ")
                    navigateBack()
                }

                "com.example.chatkeyboardflorishboard:id/aiPromptFragment" -> {
                    Log.d("TAG3k", "onBackPressed jkn: ")
                    // The job is cancelled on every Back from the prompt screen, including when
                    // handling falls through to super.onBackPressed.
                    chatJob?.cancel(null)
                    if (PhUtils.hasActivePurchase()) {
                        // "yes_prompts" is cleared before leaving so the next onCreate does not
                        // reopen the prompt screen.
                        if (promptText == "yes_prompts") {
                            promptText = ""
                            startActivityNoHistory(MainActivity::class.java)
                        } else if (promptText == "yes_prompts") {
                            promptText = ""
                            startActivityInNewTask(MainActivity::class.java)
                        } else {
                            super.onBackPressed()
                        }
                    } else {
                        if (promptText == "yes_prompts") {
                            promptText = ""
                            startActivityNoHistory(MainActivity::class.java)
                        } else if (promptText == "yes_prompts") {
                            promptText = ""
                            startActivityInNewTask(MainActivity::class.java)
                        } else {
                            super.onBackPressed()
                        }
                    }
                }

                "com.example.chatkeyboardflorishboard:id/aiResultFragment" -> {
                    if (PhUtils.hasActivePurchase()) {
                        // Either result flag at 1 sends Back to MainActivity and resets both to
                        // -1, which stops onCreate from routing to the result screen again; for
                        // example, resultOne 1 and resultTwo -1 leave with both at -1.
                        if (resultOne == 1 || resultTwo == 1) {
                            resultOne = -1
                            resultTwo = -1
                            openMainActivity()
                        } else {
                            navController.popBackStack()
                        }
                    } else {
                        if (resultOne == 1 || resultTwo == 1) {
                            resultOne = -1
                            resultTwo = -1
                            openMainActivity()
                        } else {
                            navController.popBackStack()
                        }
                    }
                }

                else -> {
                    // Every other destination also clears both result flags before going up one
                    // level.
                    resultOne = -1
                    resultTwo = -1
                    navController.navigateUp()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tinyDb = TinyDB(this)
        // Runs before setContentView, so any locale change it makes applies when the layout is
        // inflated.
        KeyboardUtils.setAppLanguage(this, tinyDb.getString("J"))

        setContentView(binding.root)


        if (TimeUtil.API_KEY.isEmpty()) {
            setUpRemoteConfig(tinyDb)

        }


        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Keep the navController for later navigation
        navController = navHostFragment.navController
            ?: throw IllegalStateException("NavController is not available before onCreate()")
        binding.bottomNav.setOnItemSelectedListener(
            CallbackAdapter(
                navController,
                6
            )
        )
        // Keeps the bottom navigation selection in sync with the current destination
        NavigationUI.setupWithNavController(binding.bottomNav, navController)
        // A null tint list leaves the menu icons in their own drawable colours instead of the
        // selection tint.
        binding.bottomNav.itemIconTintList = null
        try {
            val menuItemOne = binding.bottomNav.menu.getItem(0)
            // A ForegroundColorSpan from 0 to the title's length colours the whole first tab label
            // purple.
            val spannableString = SpannableString(menuItemOne.title)
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this,
                        R.color.purple
                    )
                ), 0, spannableString.length, 0
            )
            menuItemOne.title = spannableString
        } catch (e: java.lang.Exception) {
            // Tinting the first menu title is optional
        }
        // Routing order: a pending result wins, then chatStatus 0 or 1, then promptText; with none
        // of these set, the graph's start destination stays. For example, resultOne 1 with
        // chatStatus 0 opens the result screen, not the chat screen.
        if (resultTwo == 1) {
            navController.navigate(R.id.aiResultFragment, null)
        } else if (resultOne == 1) {
            navController.navigate(R.id.aiResultFragment, null)
        } else {
            if (chatStatus == 0) {
                navController.navigate(R.id.aiChatFragment, null)
            } else if (chatStatus == 1) {
                navController.navigate(R.id.aiDetailFragment, null)
            } else if (promptText == "yes") {
                navController.navigate(R.id.aiChatFragment, null)
            } else if (promptText == "yes_prompts") {
                navController.navigate(R.id.aiPromptFragment, null)
            }
        }
        // setOnItemSelectedListener replaces any earlier listener, including the CallbackAdapter
        // and the one setupWithNavController installed, so from here on item selections go to
        // ListenerAdapter.
        binding.bottomNav.setOnItemSelectedListener(
            ListenerAdapter(
                this
            )
        )
        // NavController calls a newly added destination listener at once with the current
        // destination, so ChatBackListener also sees the destination chosen by the routing above.
        navController.addOnDestinationChangedListener(ChatBackListener(this))


    }

    override fun onDestroy() {
        super.onDestroy()

        TimeUtil.isINApp = false
        Log.d("TAGREST", "onDestroy: ")
    }

    override fun onPause() {
        super.onPause()
        TimeUtil.isINApp = false
    }

    override fun onResume() {
        super.onResume()
        // isINApp is true only between onResume and onPause; onDestroy clears it as well.
        TimeUtil.isINApp = true
    }
}

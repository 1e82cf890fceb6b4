package com.example.chatkeyboardflorishboard.aichat.activity

import Q9.D0_2
import Z0.t_2
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.keyboard.settings.KeyboardState.languageTag
import app.keyboard.settings.KeyboardState.promptText
import app.keyboard.settings.KeyboardState.ttsState
import app.keyboard.settings.KeyboardUtils
import app.keyboard.settings.startActivityInNewTask
import app.keyboard.settings.startActivityNoHistory
import crashlytics.ListenerAdapter
import c1.a_2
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
import java.lang.ref.WeakReference

class ChatHostActivity : AppCompatActivity() {
    val binding: ChatHostBinding by lazy { ChatHostBinding.inflate(layoutInflater) }
    private lateinit var navController: t_2

    private lateinit var tinyDb: TinyDB

    /**
     * When chatStatus is 1 it is moved to 2 and MainActivity is started with REORDER_TO_FRONT,
     * which brings an existing instance forward instead of stacking a new one.
     */
    public fun navigateBack() {
        if (chatStatus == 1) {
            chatStatus = 2
            val intent = Intent(this, MainActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
        } else {
            navController.o()
        }
    }

    public fun openMainActivity() {
        startActivityNoHistory(this, MainActivity::class.java)
    }

    /**
     * Cancels chatJob, then stores any messages. A non-empty languageTag updates the stored chat
     * using ttsState; otherwise a new chat is added with a null first field. chatStatus ends as -1
     * in both cases.
     */
    fun saveChatAndExit() {
        chatJob?.b(null)
        if (chatMessages.isNotEmpty()) {
            chatStatus = -1
            // Serialize before clear(), because Gson reads the same list that clear() empties.
            val json = Gson().toJson(chatMessages)
            // languageTag must be read here before it is reset to null below, or every save would
            // take the addChat branch.
            if (!languageTag.isNullOrEmpty()) {
                chatMessages.clear()
                languageTag = null;
                TimeUtil.getDatabase(this).accessDao()
                    .updateChat(AiChatModel(ttsState, json.toString()))
            } else {
                chatMessages.clear()
                languageTag = null;
                TimeUtil.getDatabase(this).accessDao()
                    .addChat(AiChatModel(null, json.toString()))
            }

            navController.n()
        } else {
            chatStatus = -1
            navController.o()
        }
    }

    companion object {
        var chatJob: D0_2? = null
    }

    /**
     * Dispatches on the current destination's name. It must equal one of these literal strings
     * exactly, otherwise the else branch runs. Any exception is printed and swallowed, so back
     * then does nothing.
     */
    @SuppressLint("RestrictedApi")
    override fun onBackPressed() {
        try {
            val navData = navController.g()
            when (navData?.f()) {
                "com.chat.translator.keyboard.translate.language:id/aiChatFragment" -> {
                    // This path sets chatStatus to 2, while saveChatAndExit and the "yes" path set
                    // -1.
                    if (chatStatus == 0) {
                        chatStatus = 2
                        chatJob?.b(null)
                        if (chatMessages.isNotEmpty()) {
                            val json = Gson().toJson(chatMessages)
                            if (!languageTag.isNullOrEmpty()) {
                                chatMessages.clear()
                                languageTag = null;
                                TimeUtil.getDatabase(this).accessDao()
                                    .updateChat(AiChatModel(ttsState, json.toString()))
                                openMainActivity()
                            } else {
                                chatMessages.clear()
                                languageTag = null;
                                TimeUtil.getDatabase(this).accessDao()
                                    .addChat(AiChatModel(null, json.toString()))
                                openMainActivity()
                            }
                        } else {
                            // languageTag is cleared even with nothing to save, so the next save
                            // adds a new chat.
                            chatMessages.clear()
                            languageTag = null;
                            openMainActivity()
                        }

                    } else {
                        if (promptText == "yes") {
                            // Resetting promptText makes the "yes" marker act only once.
                            promptText = ""
                            Log.d("TAG:3->", "onBackPressed:3 ")
                            chatJob?.b(null)
                            if (chatMessages.isNotEmpty()) {
                                chatStatus = -1

                                val json = Gson().toJson(chatMessages)
                                if (!languageTag.isNullOrEmpty()) {
                                    chatMessages.clear()
                                    languageTag = null;
                                    TimeUtil.getDatabase(this).accessDao()
                                        .updateChat(AiChatModel(ttsState, json.toString()))
                                    openMainActivity()
                                } else {
                                    chatMessages.clear()
                                    languageTag = null;
                                    TimeUtil.getDatabase(this).accessDao()
                                        .addChat(AiChatModel(null, json.toString()))
                                    openMainActivity()

                                }
                            } else {
                                chatStatus = -1

                                openMainActivity()

                            }
                        } else {
                            saveChatAndExit()
                        }

                    }
                }

                "com.chat.translator.keyboard.translate.language:id/aiDetailFragment" -> {

                    Log.d("TAG3", "onBackPressed 2: ")
                    navigateBack()
                }

                "com.chat.translator.keyboard.translate.language:id/aiPromptFragment" -> {
                    Log.d("TAG3k", "onBackPressed jkn: ")
                    chatJob?.b(null)
                    if (PhUtils.hasActivePurchase()) {
                        if (promptText == "yes_prompts") {
                            promptText = ""
                            startActivityNoHistory(this, MainActivity::class.java)
                        } else if (promptText == "yes_prompts") {
                            promptText = ""
                            startActivityInNewTask(this, MainActivity::class.java)
                        } else {
                            super.onBackPressed()
                        }
                    } else {
                        if (promptText == "yes_prompts") {
                            promptText = ""
                            startActivityNoHistory(this, MainActivity::class.java)
                        } else if (promptText == "yes_prompts") {
                            promptText = ""
                            startActivityInNewTask(this, MainActivity::class.java)
                        } else {
                            super.onBackPressed()
                        }
                    }
                }

                "com.chat.translator.keyboard.translate.language:id/aiResultFragment" -> {
                    // Both flags go back to -1 so the next onCreate does not open aiResultFragment
                    // again.
                    if (PhUtils.hasActivePurchase()) {
                        if (resultOne == 1 || resultTwo == 1) {
                            resultOne = -1
                            resultTwo = -1
                            openMainActivity()
                        } else {
                            navController.o()
                        }
                    } else {
                        if (resultOne == 1 || resultTwo == 1) {
                            resultOne = -1
                            resultTwo = -1
                            openMainActivity()
                        } else {
                            navController.o()
                        }
                    }
                }

                else -> {
                    // Reset here too, so leaving any other destination also stops onCreate from
                    // jumping to results.
                    resultOne = -1
                    resultTwo = -1
                    navController.n()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tinyDb = TinyDB(this)
        KeyboardUtils.setAppLanguage(this, tinyDb.getString("J"))

        setContentView(binding.root)


        if (TimeUtil.API_KEY.isEmpty()) {
            setUpRemoteConfig(this,tinyDb)

        }


        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Keep the navController for later navigation
        navController = navHostFragment.b
            ?: throw IllegalStateException("NavController is not available before onCreate()")
        // This listener only lasts until the ListenerAdapter set below replaces it, since the view
        // keeps a single item-selected listener.
        binding.bottomNav.setOnItemSelectedListener(
            CallbackAdapter(
                navController,
                6
            )
        )
        // Keeps the bottom navigation selection in sync with the current destination
        navController.b(a_2(WeakReference(binding.bottomNav), navController))
        // A null tint list shows the menu icons in their own colors instead of a tinted state
        // color.
        binding.bottomNav.itemIconTintList = null
        try {
            val menuItemOne = binding.bottomNav.menu.getItem(0)
            val spannableString = SpannableString(menuItemOne.title)
            spannableString.setSpan(
                ForegroundColorSpan(
                    k0.a_2.getColor(
                        this,
                        R.color.purple
                    )
                ), 0, spannableString.length, 0
            )
            menuItemOne.title = spannableString
        } catch (e: java.lang.Exception) {
            // Tinting the first menu title is optional
        }
        // The start screen is picked from shared state in priority order: result flags, then
        // chatStatus 0 or 1, then promptText. If none match, no navigation call is made.
        if (resultTwo == 1) {
            navController.l(R.id.aiResultFragment, null)
        } else if (resultOne == 1) {
            navController.l(R.id.aiResultFragment, null)
        } else {
            if (chatStatus == 0) {
                navController.l(R.id.aiChatFragment, null)
            } else if (chatStatus == 1) {
                navController.l(R.id.aiDetailFragment, null)
            } else if (promptText == "yes") {
                navController.l(R.id.aiChatFragment, null)
            } else if (promptText == "yes_prompts") {
                navController.l(R.id.aiPromptFragment, null)
            }
        }
        binding.bottomNav.setOnItemSelectedListener(
            ListenerAdapter(
                this
            )
        )
        navController.b(ChatBackListener(this))


    }

    override fun onDestroy() {
        super.onDestroy()

        // INApp is true only between onResume and onPause. onDestroy clears it again in case
        // onPause did not run first.
        TimeUtil.INApp = false
        Log.d("TAGREST", "onDestroy: ")
    }

    override fun onPause() {
        super.onPause()
        TimeUtil.INApp = false
    }

    override fun onResume() {
        super.onResume()
        TimeUtil.INApp = true
    }
}

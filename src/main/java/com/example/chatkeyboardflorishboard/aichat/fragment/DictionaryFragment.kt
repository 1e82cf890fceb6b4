/*
 * Lets the user type a word and pick a language from a spinner whose choice sets selectedLanguage
 * and voice together. The view is inflated in onCreateView, and onViewCreated fills the spinner
 * and gives the search and voice buttons helper listeners. fetchDefinition builds two
 * single-message prompt lists from the typed word and launches dictionaryApiCoroutine with this
 * fragment. showContent swaps the loading view for the text it is given and reveals the voice
 * button.
 */
package com.example.chatkeyboardflorishboard.aichat.fragment

import aichat.binding.DictionaryBinding
import aichat.task.ActionClickListener3
import aichat.task.ActionInvoker
import aichat.task.dictionaryApiCoroutine
import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import hindi.chat.keyboard.update.keyboardUi.ChatGptAI
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.Message
import hindi.chat.keyboard.util.TimeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Dictionary (missing from the tree; written with the members its handlers call): a word in, its
 * language detected and its meaning in the chosen language shown, read aloud by the voice button.
 */
class DictionaryFragment : Fragment() {
    var binding: DictionaryBinding? = null
    var mContext: Context? = null
    var tinyDb: TinyDB? = null
    /**
     * Resolved through Koin's inject, so the ChatGptAI instance is fetched only when first read.
     */
    val chatGptLazy: Lazy<ChatGptAI> = inject()
    val detectPrompt = ArrayList<Message>()
    val definitionPrompt = ArrayList<Message>()
    var selectedLanguage: String? = null
    var voice: Voice? = null
    var textToSpeech: TextToSpeech? = null
    /**
     * Spinner rows come from this list in its own order, so a row position is also an index into
     * it.
     */
    private val languages = TimeUtil.getList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Built in onAttach so the engine exists before any view callback; onDestroy shuts it
        // down.
        textToSpeech = TextToSpeech(context) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DictionaryBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // mContext was set in onAttach, which runs before onViewCreated.
        tinyDb = TinyDB(mContext)
        binding.spinner.adapter = ArrayAdapter(view.context, android.R.layout.simple_spinner_item, languages.map { it.name })
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                // Name and voice are read from the same list entry, so the prompt's language and
                // the speaking voice stay paired.
                selectedLanguage = languages[position].name
                voice = languages[position].voice
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.searchButton.setOnClickListener(ActionClickListener3(this, 0))
        binding.voiceButton.setOnClickListener { ActionInvoker(0, binding, this).invoke() }
    }

    /** Asks for the word's language, then for its meaning in the chosen language. */
    fun fetchDefinition() {
        val binding = binding ?: return
        val word = binding.inputText.text.toString().trim()
        // A blank entry sends nothing. For example, '  apple ' becomes 'apple', but '   ' trims to
        // empty and returns here.
        if (word.isEmpty()) return
        // Both lists are cleared first, so each request carries only this word's message and none
        // from earlier searches.
        detectPrompt.clear()
        detectPrompt.add(Message("Detect the language of the word '$word' and answer in JSON with the field \"language\".", "user"))
        definitionPrompt.clear()
        definitionPrompt.add(Message("Give the meaning of the word '$word' in $selectedLanguage.", "user"))
        // The loading view is shown and old output hidden before the coroutine starts on the main
        // dispatcher.
        binding.loadingView.rootLayout.visibility = View.VISIBLE
        binding.resultText.visibility = View.GONE
        binding.emptyText.visibility = View.GONE
        lifecycleScope.launch(Dispatchers.Main) { dictionaryApiCoroutine(binding, this@DictionaryFragment) }
    }

    fun showContent(text: String) {
        val binding = binding ?: return
        binding.loadingView.rootLayout.visibility = View.GONE
        binding.resultText.text = text
        binding.resultText.visibility = View.VISIBLE
        binding.voiceButton.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        textToSpeech?.shutdown()
    }
}

package com.example.chatkeyboardflorishboard.aichat.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.example.chatkeyboardflorishboard.aichat.activity.ChatHostActivity
import com.google.android.material.card.MaterialCardView

import hindi.chat.keyboard.helper.isInternetAvailable
import hindi.chat.keyboard.update.keyboardUi.ChatGptAI
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.Message
import hindi.chat.keyboard.util.TimeUtil

import app.webview.binding.WebViewFactoryAdapter
import databinding.FragmentRecommendationBinding
import app.chat.ChatState
import app.keyboard.settings.KeyboardState
import app.keyboard.settings.setOnSafeClickListener
import app.keyboard.settings.showToast
import div.binding.CommonUtils as ViewFinder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/**
 * Screen where the user picks a genre and a year, requests book recommendations, and sees the
 * reply as text.
 */
class RecommendationFragment : Fragment() {

    /**
     * Set in onAttach; fetchRecommendations does nothing network-related while it is null.
     */
    private var context: Context? = null
    private val chatGptAiLazy: ChatGptAI by inject()
    private var binding: FragmentRecommendationBinding? = null
    private var tinyDb: TinyDB? = null
    private var messages: ArrayList<Message> = arrayListOf()
    /**
     * Used in the prompt; changed only by spinner selection.
     */
    private var year : Int = 2021
    /**
     * Used in the prompt; restored from ChatState.genre when the view is created and changed by
     * genre taps.
     */
    var genre  = "suspense"

    private var years : ArrayList<Int> = arrayListOf()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        tinyDb = TinyDB(context)
        val view = layoutInflater.inflate(2131624072, container, false)
        // Holds the ID of the lookup in progress, so the exception below can name the view that
        // was not found; it starts at the first ID checked.
        var missingId = 2131427339
        // Looks up every view of the layout; the first missing one ends the lookup
        run bind@{
            // These presence-only lookups (also for the 4th, 16th and 22nd IDs) must succeed, but
            // their views are not kept in the binding.
            if (ViewFinder.findChildViewById(2131427339, view) as ImageView? == null) return@bind
            // The root is cast only after the first lookup succeeds; a root that is not a
            // ConstraintLayout throws ClassCastException, not the missing-view exception.
            val rootLayout = view as ConstraintLayout
            missingId = 2131427561
            val backButton = ViewFinder.findChildViewById(2131427561, view) as ImageView? ?: return@bind
            missingId = 2131427598
            val actionText = ViewFinder.findChildViewById(2131427598, view) as TextView? ?: return@bind
            missingId = 2131427641
            val actionCard = ViewFinder.findChildViewById(2131427641, view) as MaterialCardView? ?: return@bind
            missingId = 2131428083
            val flagIcon = ViewFinder.findChildViewById(2131428083, view) as ImageView? ?: return@bind
            missingId = 2131428096
            if (ViewFinder.findChildViewById(2131428096, view) as ImageView? == null) return@bind
            missingId = 2131428221
            val contentLayout = ViewFinder.findChildViewById(2131428221, view) as ConstraintLayout? ?: return@bind
            missingId = 2131428649
            val loadingView = ViewFinder.findChildViewById(2131428649, view) ?: return@bind
            // The loading view gets its own binding; fetchRecommendations toggles its container.
            val loading = WebViewFactoryAdapter.bind(loadingView)
            missingId = 2131428690
            val genreLayout = ViewFinder.findChildViewById(2131428690, view) as ConstraintLayout? ?: return@bind
            missingId = 2131428691
            val yearSpinner = ViewFinder.findChildViewById(2131428691, view) as Spinner? ?: return@bind
            missingId = 2131428905
            val actionAdventureText = ViewFinder.findChildViewById(2131428905, view) as TextView? ?: return@bind
            missingId = 2131428939
            val fantasyText = ViewFinder.findChildViewById(2131428939, view) as TextView? ?: return@bind
            missingId = 2131428872
            val headingText = ViewFinder.findChildViewById(2131428872, view) as TextView? ?: return@bind
            missingId = 2131428951
            val historicalFictionText = ViewFinder.findChildViewById(2131428951, view) as TextView? ?: return@bind
            missingId = 2131428954
            val horrorText = ViewFinder.findChildViewById(2131428954, view) as TextView? ?: return@bind
            missingId = 2131428959
            val languageText = ViewFinder.findChildViewById(2131428959, view) as TextView? ?: return@bind
            missingId = 2131428960
            if (ViewFinder.findChildViewById(2131428960, view) as TextView? == null) return@bind
            missingId = 2131428968
            val mysteryText = ViewFinder.findChildViewById(2131428968, view) as TextView? ?: return@bind
            missingId = 2131428993
            val relationshipFictionText = ViewFinder.findChildViewById(2131428993, view) as TextView? ?: return@bind
            missingId = 2131428998
            val romanceText = ViewFinder.findChildViewById(2131428998, view) as TextView? ?: return@bind
            missingId = 2131428999
            val scienceFictionText = ViewFinder.findChildViewById(2131428999, view) as TextView? ?: return@bind
            missingId = 2131428886
            val resultText = ViewFinder.findChildViewById(2131428886, view) as TextView? ?: return@bind
            missingId = 2131429008
            val suspenseText = ViewFinder.findChildViewById(2131429008, view) as TextView? ?: return@bind
            missingId = 2131429012
            val thrillerText = ViewFinder.findChildViewById(2131429012, view) as TextView? ?: return@bind
            missingId = 2131429022
            if (ViewFinder.findChildViewById(2131429022, view) as TextView? == null) return@bind
            binding = FragmentRecommendationBinding(
                rootLayout, backButton, actionText, actionCard, flagIcon,
                contentLayout, loading, genreLayout, yearSpinner, actionAdventureText,
                fantasyText, headingText, historicalFictionText, horrorText, languageText,
                mysteryText, relationshipFictionText, romanceText, scienceFictionText, resultText,
                suspenseText, thrillerText
            )
            // This non-local return leaves onCreateView from inside the inline run block, and it
            // is reached only when every lookup succeeded.
            return rootLayout
        }
        // Reached only when a lookup returned null; getResourceName throws
        // Resources.NotFoundException instead if the ID is unknown.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared again on destroy, in addition to onPause.
        TimeUtil.isInsideOtherFragment = false

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is non-null here, because onCreateView throws instead of returning without one.
        binding?.let { binding ->

            val flagIcon = binding.flagIcon
            // getIdentifier returns 0 when no drawable has this name, and setBackgroundResource(0)
            // removes the background.
            val id = flagIcon.resources.getIdentifier(
                "ic_flag_usa",
                "drawable",
                flagIcon.context.packageName
            )
            val tempId = ChatState.selectedIndex

            // A saved flag icon takes precedence over the default flag looked up by name.
            if (tempId != null) {
                Log.d("TAGZXC", "FLAG ICON=>:${tempId}")
                flagIcon.setBackgroundResource(ChatState.selectedIndex!!)
            } else {
                flagIcon.setBackgroundResource(id)
            }


            binding.languageText.text = ChatState.language
            val spinner: Spinner = binding.yearSpinner
            (activity as ChatHostActivity).binding.topBar.visibility = View.GONE

            val adapter1 = ArrayAdapter(
                requireActivity(), android.R.layout.simple_spinner_item, years
            )

            // 42 entries from 2021 down to 1980; position 0 is 2021, which matches the default
            // year.
            years.clear()
            years.add(2021)
            years.add(2020)
            years.add(2019)
            years.add(2018)
            years.add(2017)
            years.add(2016)
            years.add(2015)
            years.add(2014)
            years.add(2013)
            years.add(2012)
            years.add(2011)
            years.add(2010)
            years.add(2009)
            years.add(2008)
            years.add(2007)
            years.add(2006)
            years.add(2005)
            years.add(2004)
            years.add(2003)
            years.add(2002)
            years.add(2001)
            years.add(2000)
            years.add(1999)
            years.add(1998)
            years.add(1997)
            years.add(1996)
            years.add(1995)
            years.add(1994)
            years.add(1993)
            years.add(1992)
            years.add(1991)
            years.add(1990)
            years.add(1989)
            years.add(1988)
            years.add(1987)
            years.add(1986)
            years.add(1985)
            years.add(1984)
            years.add(1983)
            years.add(1982)
            years.add(1981)
            years.add(1980)


            spinner.adapter = adapter1
            val savedPos = years.indexOfFirst { it == ChatState.year }
            if (savedPos >= 0) spinner.setSelection(savedPos)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                    // pos indexes years, so the list order alone maps a spinner position to a
                    // year; every selection is also persisted.
                    year = years[pos]
                    ChatState.year = year
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

            genre = ChatState.genre ?: genre
            // Restores the highlight from ChatState.genre; a value that matches no branch leaves
            // every genre unhighlighted.
            when (ChatState.genre) {
                "suspense" -> binding.suspenseText.setBackgroundResource(2131231042)

                "horror" -> binding.horrorText.setBackgroundResource(2131231042)

                "fantasy" -> binding.fantasyText.setBackgroundResource(2131231042)

                "historical fiction" -> binding.historicalFictionText.setBackgroundResource(2131231042)

                "relationship fiction" -> binding.relationshipFictionText.setBackgroundResource(2131231042)

                "action adventure" -> binding.actionAdventureText.setBackgroundResource(2131231042)

                "science fiction" -> binding.scienceFictionText.setBackgroundResource(2131231042)

                "romance" -> binding.romanceText.setBackgroundResource(2131231042)

                "thriller" -> binding.thrillerText.setBackgroundResource(2131231042)

                "mystery" -> binding.mysteryText.setBackgroundResource(2131231042)

            }

            // Each genre handler highlights the tapped view and clears the other nine, so at most
            // one is highlighted; its string must match the branches above for the highlight to
            // come back.
            binding.suspenseText.setOnClickListener {
                it.setBackgroundResource(2131231042)
                binding.horrorText.background = null
                binding.fantasyText.background = null
                binding.historicalFictionText.background = null
                binding.relationshipFictionText.background = null
                binding.actionAdventureText.background = null
                binding.scienceFictionText.background = null
                binding.romanceText.background = null
                binding.thrillerText.background = null
                binding.mysteryText.background = null

                genre = "suspense"
                ChatState.genre = "suspense"
            }


            binding.thrillerText.setOnClickListener {
                it.setBackgroundResource(2131231042)
                binding.horrorText.background = null
                binding.fantasyText.background = null
                binding.historicalFictionText.background = null
                binding.relationshipFictionText.background = null
                binding.actionAdventureText.background = null
                binding.scienceFictionText.background = null
                binding.romanceText.background = null
                binding.suspenseText.background = null
                binding.mysteryText.background = null

                genre = "thriller"
                ChatState.genre = "thriller"
            }

            binding.fantasyText.setOnClickListener {
                it.setBackgroundResource(2131231042)
                binding.horrorText.background = null
                binding.suspenseText.background = null
                binding.historicalFictionText.background = null
                binding.relationshipFictionText.background = null
                binding.actionAdventureText.background = null
                binding.scienceFictionText.background = null
                binding.romanceText.background = null
                binding.thrillerText.background = null
                binding.mysteryText.background = null
                genre = "fantasy"
                ChatState.genre = "fantasy"
            }


            binding.historicalFictionText.setOnClickListener {
                it.setBackgroundResource(2131231042)
                binding.horrorText.background = null
                binding.suspenseText.background = null
                binding.fantasyText.background = null
                binding.relationshipFictionText.background = null
                binding.actionAdventureText.background = null
                binding.scienceFictionText.background = null
                binding.romanceText.background = null
                binding.thrillerText.background = null
                binding.mysteryText.background = null
                genre = "historical fiction"
                ChatState.genre = "historical fiction"
            }


            binding.horrorText.setOnClickListener {
                it.setBackgroundResource(2131231042)
                binding.suspenseText.background = null
                binding.fantasyText.background = null
                binding.historicalFictionText.background = null
                binding.relationshipFictionText.background = null
                binding.actionAdventureText.background = null
                binding.scienceFictionText.background = null
                binding.romanceText.background = null
                binding.thrillerText.background = null
                binding.mysteryText.background = null
                genre = "horror"
                ChatState.genre = "horror"
            }


            binding.mysteryText.setOnClickListener {
                it.setBackgroundResource(2131231042)
                binding.horrorText.background = null
                binding.suspenseText.background = null
                binding.fantasyText.background = null
                binding.historicalFictionText.background = null
                binding.relationshipFictionText.background = null
                binding.actionAdventureText.background = null
                binding.scienceFictionText.background = null
                binding.romanceText.background = null
                binding.thrillerText.background = null
                genre = "mystery"
                ChatState.genre = "mystery"
            }



            binding.romanceText.setOnClickListener {
                it.setBackgroundResource(2131231042)
                binding.horrorText.background = null
                binding.suspenseText.background = null
                binding.fantasyText.background = null
                binding.historicalFictionText.background = null
                binding.relationshipFictionText.background = null
                binding.actionAdventureText.background = null
                binding.scienceFictionText.background = null
                binding.thrillerText.background = null
                binding.mysteryText.background = null
                genre = "romance"
                ChatState.genre = "romance"
            }


            binding.scienceFictionText.setOnClickListener {
                it.setBackgroundResource(2131231042)
                binding.horrorText.background = null
                binding.suspenseText.background = null
                binding.fantasyText.background = null
                binding.historicalFictionText.background = null
                binding.relationshipFictionText.background = null
                binding.actionAdventureText.background = null
                binding.thrillerText.background = null
                binding.romanceText.background = null
                binding.mysteryText.background = null
                genre = "science fiction"
                ChatState.genre = "science fiction"
            }



            binding.relationshipFictionText.setOnClickListener {
                it.setBackgroundResource(2131231042)
                binding.horrorText.background = null
                binding.suspenseText.background = null
                binding.fantasyText.background = null
                binding.historicalFictionText.background = null
                binding.actionAdventureText.background = null
                binding.scienceFictionText.background = null
                binding.romanceText.background = null
                binding.thrillerText.background = null
                binding.mysteryText.background = null
                genre = "relationship fiction"
                ChatState.genre = "relationship fiction"
            }


            binding.actionAdventureText.setOnClickListener {
                it.setBackgroundResource(2131231042)
                binding.horrorText.background = null
                binding.suspenseText.background = null
                binding.fantasyText.background = null
                binding.historicalFictionText.background = null
                binding.relationshipFictionText.background = null
                binding.scienceFictionText.background = null
                binding.romanceText.background = null
                binding.thrillerText.background = null
                binding.mysteryText.background = null
                genre = "action adventure"
                ChatState.genre = "action adventure"
            }


            // Clears every highlight but leaves genre and ChatState.genre unchanged, so
            // the next request still uses the last tapped genre.
            binding.genreLayout.setOnClickListener {
                binding.suspenseText.background = null
                binding.fantasyText.background = null
                binding.historicalFictionText.background = null
                binding.relationshipFictionText.background = null
                binding.actionAdventureText.background = null
                binding.scienceFictionText.background = null
                binding.romanceText.background = null
                binding.thrillerText.background = null
                binding.mysteryText.background = null
                binding.horrorText.background = null
            }

            binding.backButton.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // The card and its text both start the same request.
            binding.actionCard.setOnSafeClickListener {
                fetchRecommendations()
            }
            binding.actionText.setOnSafeClickListener {
                fetchRecommendations()
            }


        }

    }




    /**
     * Shows the loading view, asks ChatGptAI for five book names for the chosen genre, language
     * and year, then shows the reply or a toast. Does nothing while binding is null.
     */
    fun fetchRecommendations() {
        binding?.let { binding ->
            context?.let { context ->
                if (context.isInternetAvailable()) {
                    // Cleared first so each request carries exactly one user message.
                    messages.clear()

                    binding.loading.rootLayout.visibility = View.VISIBLE
                    binding.contentLayout.visibility = View.GONE
                    // Stored again at request time, so the saved genre matches the prompt even
                    // when no genre was tapped and the default "suspense" is sent.
                    ChatState.genre = genre
                    // With genre "horror" and year 1999 this asks for five 'horror' genre books in
                    // the stored language, "published in year '1999'".
                    val questionText = "Recommend me five '$genre' genre '${ChatState.language}' book names published in year '${year}'.please do not give any extra information."
                    messages.add(Message(questionText, "user"))

                    // Tied to the fragment's lifecycle, so the request is cancelled when the
                    // fragment is destroyed; the network call runs on IO and the view updates run
                    // back on Main.
                    lifecycleScope.launch(Dispatchers.Main) {
                        val reply = withContext(Dispatchers.IO) {
                            chatGptAiLazy.getRecommendation(messages)
                        }
                        // The loading view is hidden on both outcomes; the content stays hidden
                        // when the reply is null or empty.
                        binding.loading.rootLayout.visibility = View.GONE
                        if (reply.isNullOrEmpty()) {
                            Toast.makeText(
                                context,
                                "Something went wrong, please try again later",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // trim drops leading and trailing whitespace from the reply before it
                            // is shown.
                            binding.resultText.text = reply.trim()
                            binding.contentLayout.visibility = View.VISIBLE
                        }
                    }
                    // Non-local return out of both inline let blocks, so the offline toast below
                    // is skipped once a request has started.
                    return
                }
            }
            // Reached when offline, or when context is null; in that case the safe call shows
            // nothing.
            context?.showToast("Please turn on your internet connection...")
        }
    }

    override fun onPause() {
        super.onPause()
        // The flag is cleared before the dismiss, so it is still reset if dismissing throws; any
        // exception here is swallowed.
        try {
            TimeUtil.isInsideOtherFragment = false
                KeyboardState.loadingDialog?.dismiss()

        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Set to true only here; onPause and onDestroy reset it, so it is true only between resume
        // and pause.
        TimeUtil.isInsideOtherFragment = true
    }

}

/*
 * Shows a screen where the user picks a genre and a publication year, then sends a prompt asking
 * for five book names and shows the reply as text. onCreateView builds
 * FragmentRecommendationBinding by hand from looked-up views. onViewCreated fills the year
 * spinner, restores the flag, language, year and genre from ChatState, and wires the genre, back
 * and action clicks. fetchRecommendations builds the prompt from the genre and year fields, calls
 * ChatGptAI on the IO dispatcher and updates the views on the main thread. Genre and year are kept
 * both in fields and in ChatState, so a choice survives the view being recreated, and onResume,
 * onPause and onDestroy set and clear TimeUtil.isInsideOtherFragment.
 */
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
import com.example.chatkeyboardflorishboard.R

/**
 * Must be hosted by ChatHostActivity, because onViewCreated casts the activity to it. Every method
 * that touches views goes through the nullable binding, which is set only after every required
 * view was found.
 */
class RecommendationFragment : Fragment() {

    /**
     * Stored in onAttach so that onCreateView and fetchRecommendations have a Context; it is null
     * before attach.
     */
    private var context: Context? = null
    /**
     * Koin's inject() resolves lazily, so the ChatGptAI instance is looked up on its first use
     * inside fetchRecommendations, not when the fragment is created.
     */
    private val chatGptAiLazy: ChatGptAI by inject()
    /**
     * Assigned only inside the lookup block of onCreateView; if any view is missing, that method
     * throws instead, so null here means the view has not been created yet.
     */
    private var binding: FragmentRecommendationBinding? = null
    private var tinyDb: TinyDB? = null
    /**
     * Rebuilt on every request: cleared, then given exactly one user message, so earlier prompts
     * are never sent again.
     */
    private var messages: ArrayList<Message> = arrayListOf()
    /**
     * Year placed in the prompt; it starts at 2021, which is also position 0 of the spinner, and
     * is replaced whenever the spinner reports a selection.
     */
    private var year : Int = 2021
    /**
     * Used in the prompt; restored from ChatState.genre when the view is created and changed by
     * genre taps.
     */
    var genre  = "suspense"

    /**
     * Backing list of the spinner, newest year first, so spinner position pos maps to years[pos].
     */
    private var years : ArrayList<Int> = arrayListOf()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Uses the context saved in onAttach, which the fragment lifecycle runs before
        // onCreateView.
        tinyDb = TinyDB(context)
        val view = layoutInflater.inflate(R.layout.fragment_recommendation, container, false)
        // Holds the id being looked up at each step, so the exception below names the view that
        // failed; for example, if recActionText is absent, missingId was set to R.id.recActionText
        // just before the early return.
        var missingId = R.id.RightDown
        // Looks up every view of the layout; the first missing one ends the lookup
        run bind@{
            // RightDown, recDropIcon, moreAppsRow and yearLabel are only checked for presence and
            // are not passed into the binding.
            if (ViewFinder.findChildViewById(R.id.RightDown, view) as ImageView? == null) return@bind
            // The root must be a ConstraintLayout; any other root type makes this cast throw
            // ClassCastException rather than take the missing-view path.
            val rootLayout = view as ConstraintLayout
            missingId = R.id.settingsBack
            val backButton = ViewFinder.findChildViewById(R.id.settingsBack, view) as ImageView? ?: return@bind
            missingId = R.id.recActionText
            val actionText = ViewFinder.findChildViewById(R.id.recActionText, view) as TextView? ?: return@bind
            missingId = R.id.recActionCard
            val actionCard = ViewFinder.findChildViewById(R.id.recActionCard, view) as MaterialCardView? ?: return@bind
            missingId = R.id.flag_image
            val flagIcon = ViewFinder.findChildViewById(R.id.flag_image, view) as ImageView? ?: return@bind
            missingId = R.id.recDropIcon
            if (ViewFinder.findChildViewById(R.id.recDropIcon, view) as ImageView? == null) return@bind
            missingId = R.id.actionsLayout
            val contentLayout = ViewFinder.findChildViewById(R.id.actionsLayout, view) as ConstraintLayout? ?: return@bind
            missingId = R.id.loadingLayout
            val loadingView = ViewFinder.findChildViewById(R.id.loadingLayout, view) ?: return@bind
            // Wraps the included loading layout; fetchRecommendations shows and hides its
            // rootLayout around each request.
            val loading = WebViewFactoryAdapter.bind(loadingView)
            missingId = R.id.genreLayout
            val genreLayout = ViewFinder.findChildViewById(R.id.genreLayout, view) as ConstraintLayout? ?: return@bind
            missingId = R.id.crop_from_spinner
            val yearSpinner = ViewFinder.findChildViewById(R.id.crop_from_spinner, view) as Spinner? ?: return@bind
            missingId = R.id.actionAdventureText
            val actionAdventureText = ViewFinder.findChildViewById(R.id.actionAdventureText, view) as TextView? ?: return@bind
            missingId = R.id.fantasyText
            val fantasyText = ViewFinder.findChildViewById(R.id.fantasyText, view) as TextView? ?: return@bind
            missingId = R.id.tvHeading
            val headingText = ViewFinder.findChildViewById(R.id.tvHeading, view) as TextView? ?: return@bind
            missingId = R.id.historicalFictionText
            val historicalFictionText = ViewFinder.findChildViewById(R.id.historicalFictionText, view) as TextView? ?: return@bind
            missingId = R.id.horrorText
            val horrorText = ViewFinder.findChildViewById(R.id.horrorText, view) as TextView? ?: return@bind
            missingId = R.id.recLanguageText
            val languageText = ViewFinder.findChildViewById(R.id.recLanguageText, view) as TextView? ?: return@bind
            missingId = R.id.moreAppsRow
            if (ViewFinder.findChildViewById(R.id.moreAppsRow, view) as TextView? == null) return@bind
            missingId = R.id.mysteryText
            val mysteryText = ViewFinder.findChildViewById(R.id.mysteryText, view) as TextView? ?: return@bind
            missingId = R.id.relationshipFictionText
            val relationshipFictionText = ViewFinder.findChildViewById(R.id.relationshipFictionText, view) as TextView? ?: return@bind
            missingId = R.id.romanceText
            val romanceText = ViewFinder.findChildViewById(R.id.romanceText, view) as TextView? ?: return@bind
            missingId = R.id.scienceFictionText
            val scienceFictionText = ViewFinder.findChildViewById(R.id.scienceFictionText, view) as TextView? ?: return@bind
            missingId = R.id.recResultText
            val resultText = ViewFinder.findChildViewById(R.id.recResultText, view) as TextView? ?: return@bind
            missingId = R.id.suspenseText
            val suspenseText = ViewFinder.findChildViewById(R.id.suspenseText, view) as TextView? ?: return@bind
            missingId = R.id.thrillerText
            val thrillerText = ViewFinder.findChildViewById(R.id.thrillerText, view) as TextView? ?: return@bind
            missingId = R.id.yearLabel
            if (ViewFinder.findChildViewById(R.id.yearLabel, view) as TextView? == null) return@bind
            // Arguments are positional, so their order must match the binding constructor's
            // parameter order exactly; swapping two TextViews would compile but bind the wrong
            // views.
            binding = FragmentRecommendationBinding(
                rootLayout, backButton, actionText, actionCard, flagIcon,
                contentLayout, loading, genreLayout, yearSpinner, actionAdventureText,
                fantasyText, headingText, historicalFictionText, horrorText, languageText,
                mysteryText, relationshipFictionText, romanceText, scienceFictionText, resultText,
                suspenseText, thrillerText
            )
            // Non-local return out of the inline run block ends onCreateView here, so the code
            // after the block runs only when some lookup returned early.
            return rootLayout
        }
        // getResourceName yields the full package:type/entry name of the id, which makes the error
        // message point at the exact layout entry.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the same flag that onResume sets, so it is reset even if the fragment is
        // destroyed without a matching onPause path completing.
        TimeUtil.isInsideOtherFragment = false

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->

            val flagIcon = binding.flagIcon
            // getIdentifier returns 0 when no drawable of that name exists, and that 0 would then
            // be passed to setBackgroundResource as the fallback.
            val id = flagIcon.resources.getIdentifier(
                "ic_flag_usa",
                "drawable",
                flagIcon.context.packageName
            )
            // ChatState.selectedIndex is used directly as a drawable resource id; when it is null,
            // the fallback flag id found above is used instead.
            val tempId = ChatState.selectedIndex

            if (tempId != null) {
                Log.d("TAGZXC", "FLAG ICON=>:${tempId}")
                flagIcon.setBackgroundResource(ChatState.selectedIndex!!)
            } else {
                flagIcon.setBackgroundResource(id)
            }


            // Shows the language that also goes into the prompt, so the screen matches what is
            // asked for.
            binding.languageText.text = ChatState.language
            // The host cast that follows throws ClassCastException under any other activity; it
            // hides the host's top bar while this screen is shown.
            val spinner: Spinner = binding.yearSpinner
            (activity as ChatHostActivity).binding.topBar.visibility = View.GONE

            // ArrayAdapter keeps a reference to the years list itself, so the entries added below
            // are visible to the spinner even though the adapter is created first.
            val adapter1 = ArrayAdapter(
                requireActivity(), android.R.layout.simple_spinner_item, years
            )

            // Cleared first because onViewCreated runs again whenever the view is recreated;
            // without this the list would hold each year twice. It ends with 42 entries, 2021 down
            // to 1980.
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
            // Maps the stored year back to a position, for example ChatState.year 2019 gives index
            // 2; a year not in the list gives -1, and the spinner then stays on 2021.
            val savedPos = years.indexOfFirst { it == ChatState.year }
            if (savedPos >= 0) spinner.setSelection(savedPos)
            // The spinner also reports its initial or restored selection, which is how the year
            // field picks up ChatState.year after the view is recreated.
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                    // Writes both the field used by the prompt and ChatState, so a later view
                    // creation restores this same choice.
                    year = years[pos]
                    ChatState.year = year
                }

                // Nothing is done here, so year keeps the last selected value.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

            // A null ChatState.genre keeps the current field value, which is "suspense" on a new
            // fragment.
            genre = ChatState.genre ?: genre
            // Restores the highlight from ChatState.genre; a value that matches no branch leaves
            // every genre unhighlighted.
            when (ChatState.genre) {
                "suspense" -> binding.suspenseText.setBackgroundResource(R.drawable.genre_selected)

                "horror" -> binding.horrorText.setBackgroundResource(R.drawable.genre_selected)

                "fantasy" -> binding.fantasyText.setBackgroundResource(R.drawable.genre_selected)

                "historical fiction" -> binding.historicalFictionText.setBackgroundResource(R.drawable.genre_selected)

                "relationship fiction" -> binding.relationshipFictionText.setBackgroundResource(R.drawable.genre_selected)

                "action adventure" -> binding.actionAdventureText.setBackgroundResource(R.drawable.genre_selected)

                "science fiction" -> binding.scienceFictionText.setBackgroundResource(R.drawable.genre_selected)

                "romance" -> binding.romanceText.setBackgroundResource(R.drawable.genre_selected)

                "thriller" -> binding.thrillerText.setBackgroundResource(R.drawable.genre_selected)

                "mystery" -> binding.mysteryText.setBackgroundResource(R.drawable.genre_selected)

            }

            // Each genre tap highlights the tapped view, clears the other nine backgrounds so only
            // one genre looks selected, and stores the genre string in both the field and
            // ChatState.
            binding.suspenseText.setOnClickListener {
                it.setBackgroundResource(R.drawable.genre_selected)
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


            // The string stored by each tap must match a branch of the when block above exactly,
            // for example "thriller", or the highlight is not restored the next time the view is
            // created.
            binding.thrillerText.setOnClickListener {
                it.setBackgroundResource(R.drawable.genre_selected)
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
                it.setBackgroundResource(R.drawable.genre_selected)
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


            // Genre strings contain spaces, such as "historical fiction", and are inserted into
            // the prompt exactly as written.
            binding.historicalFictionText.setOnClickListener {
                it.setBackgroundResource(R.drawable.genre_selected)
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
                it.setBackgroundResource(R.drawable.genre_selected)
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
                it.setBackgroundResource(R.drawable.genre_selected)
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
                it.setBackgroundResource(R.drawable.genre_selected)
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
                it.setBackgroundResource(R.drawable.genre_selected)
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



            // Like the other taps, this one sets both genre and ChatState.genre, because
            // fetchRecommendations copies genre into ChatState again and would otherwise overwrite
            // a ChatState-only change.
            binding.relationshipFictionText.setOnClickListener {
                it.setBackgroundResource(R.drawable.genre_selected)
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
                it.setBackgroundResource(R.drawable.genre_selected)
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

            // Goes through the activity's OnBackPressedDispatcher, so any registered back
            // callbacks run before the default back handling.
            binding.backButton.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // The card and its text both start the same request, so a tap on either one behaves
            // the same.
            binding.actionCard.setOnSafeClickListener {
                fetchRecommendations()
            }
            binding.actionText.setOnSafeClickListener {
                fetchRecommendations()
            }


        }

    }




    /**
     * Returns without doing anything when the view is not bound. With a context and a connection
     * it starts one request and returns early; otherwise it falls through to the offline toast,
     * which is skipped silently when context is null.
     */
    fun fetchRecommendations() {
        binding?.let { binding ->
            context?.let { context ->
                if (context.isInternetAvailable()) {
                    // Clearing first keeps the request to the single prompt added below.
                    messages.clear()

                    // The loading view covers the screen while the old result is hidden; both stay
                    // this way until the reply arrives.
                    binding.loading.rootLayout.visibility = View.VISIBLE
                    binding.contentLayout.visibility = View.GONE
                    // Copies the field into ChatState so the stored genre always matches what was
                    // actually asked for.
                    ChatState.genre = genre
                    // For example, genre "horror" and year 2019 give "Recommend me five 'horror'
                    // genre '…' book names published in year '2019'", with ChatState.language in
                    // the middle quotes.
                    val questionText = "Recommend me five '$genre' genre '${ChatState.language}' book names published in year '${year}'.please do not give any extra information."
                    messages.add(Message(questionText, "user"))

                    // lifecycleScope is tied to the fragment's lifecycle, so the coroutine is
                    // cancelled when the fragment is destroyed, and the view updates below are
                    // skipped.
                    lifecycleScope.launch(Dispatchers.Main) {
                        // getRecommendation runs on the IO dispatcher so the network call does not
                        // block the main thread; execution then resumes on Main to touch the
                        // views.
                        val reply = withContext(Dispatchers.IO) {
                            chatGptAiLazy.getRecommendation(messages)
                        }
                        // Hidden on both outcomes, so a failed request never leaves the loading
                        // view on screen.
                        binding.loading.rootLayout.visibility = View.GONE
                        // On a null or empty reply the content layout stays hidden and only a
                        // toast appears; a reply made only of whitespace passes this check and
                        // shows as empty text.
                        if (reply.isNullOrEmpty()) {
                            Toast.makeText(
                                context,
                                "Something went wrong, please try again later",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // Trim removes leading and trailing whitespace and newlines from the
                            // reply before it is displayed.
                            binding.resultText.text = reply.trim()
                            binding.contentLayout.visibility = View.VISIBLE
                        }
                    }
                    // Returns from fetchRecommendations itself through the inline let lambdas, so
                    // the offline toast below is not shown when a request was started.
                    return
                }
            }
            // Reached when there is no connection; context can only be null here if the fragment
            // is not attached, and then no toast is shown.
            context?.showToast("Please turn on your internet connection...")
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the flag before dismissing the shared dialog, so the flag is reset even when
        // dismissing throws; any exception from the dismiss call is swallowed.
        try {
            TimeUtil.isInsideOtherFragment = false
                KeyboardState.loadingDialog?.dismiss()

        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume and cleared in onPause and onDestroy, so the flag is true only while
        // this screen is in the resumed state.
        TimeUtil.isInsideOtherFragment = true
    }

}

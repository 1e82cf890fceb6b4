/*
 * Lists the entries from TimeUtil.getList() in a vertical RecyclerView through
 * SpeechLanguageAdapter. The adapter and the back button each get a ViewBindingLambda built with
 * this fragment and 0. delayedLanguageUpdate waits and then pops the navigation back stack, and
 * selectedLanguage is a static value shared across instances.
 */
package com.example.chatkeyboardflorishboard.aichat.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.chatkeyboardflorishboard.aichat.R
import com.example.chatkeyboardflorishboard.aichat.databinding.LanguageBinding
import androidx.navigation.fragment.NavHostFragment
import app.keyboard.adapter.SpeechLanguageAdapter
import aichat.task.ViewBindingLambda
import hindi.chat.keyboard.util.TimeUtil
import kotlinx.coroutines.delay

class LanguageFragment : Fragment() {

    var binding: LanguageBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.language, container, false)

        // Each required child is looked up in turn; the first missing one is reported below
        val missingId = run {
            val btnBack = view.findViewById<ImageView>(R.id.backbtn) ?: return@run R.id.backbtn
            val rvLanguage = view.findViewById<RecyclerView>(R.id.rvLanguage) ?: return@run R.id.rvLanguage
            // txtTittle must exist, but it is not kept in LanguageBinding.
            view.findViewById<TextView>(R.id.txtTittle) ?: return@run R.id.txtTittle

            // Here the cast comes after the lookups, so a missing child is reported before a wrong
            // root type would be.
            val layout = view as ConstraintLayout
            binding = LanguageBinding(layout, btnBack, rvLanguage)
            // This is a non-local return from onCreateView, as in the other fragment, so the throw
            // below runs only after a failed lookup.
            return layout
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        with(binding) {
            rvLanguage.layoutManager = LinearLayoutManager(context)
            rvLanguage.adapter = SpeechLanguageAdapter(TimeUtil.getList(), ViewBindingLambda(this@LanguageFragment, 0))

            // Each click builds a fresh ViewBindingLambda with the same arguments as the adapter's
            // and invokes it directly.
            backbtn.setOnClickListener { ViewBindingLambda(this@LanguageFragment, 0).invoke() }
        }
    }

    /**
     * Must be called from a coroutine. It suspends for 700 ms, then pops the current back stack
     * entry, which requires this fragment to sit inside a NavHostFragment.
     */
    suspend fun delayedLanguageUpdate() {
        delay(700L)
        NavHostFragment.findNavController(this).popBackStack()
    }

    companion object {
        @JvmField
        var selectedLanguage = -1
    }
}

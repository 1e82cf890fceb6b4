/*
 * Hosts three history tabs in a ViewPager2: translator, AI chat and prompts, each titled from
 * string resources. The saved language is applied before the layout is inflated. The fragments are
 * added in the order that gives them tab positions 0 to 2.
 */
package com.example.chatkeyboardflorishboard.ui.activity.history

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import bindings.HistoryActivityBinding
import app.callbacks.ActivityClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import app.keyboard.settings.KeyboardUtils
import history.HistoryFragment
import app.fragments.PromptFragment
import tabs.HistoryPagerAdapter
import com.example.chatkeyboardflorishboard.R

class HistoryActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_TAB = 0
    }

    val binding by lazy { HistoryActivityBinding.inflate(layoutInflater) }

    /**
     * One instance of each tab fragment lives as long as the activity.
     */
    private val firstTabFragment = HistoryFragment()
    private val aiChatFragment = AiChatFragment()
    private val thirdTabFragment = PromptFragment()

    private lateinit var pagerAdapter: HistoryPagerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tinyDB = TinyDB(this)
        KeyboardUtils.setAppLanguage(this,tinyDB.getString("J"))
        setContentView(binding.root)
        binding.ivBack.setOnClickListener(ActivityClickListener(this, 7))
        pagerAdapter = HistoryPagerAdapter(this)
        pagerAdapter.addFragment(
            firstTabFragment,
            resources.getString(R.string.translator)
        )
        pagerAdapter.addFragment(
            aiChatFragment,
            resources.getString(R.string.ai_chat)
        )
        pagerAdapter.addFragment(
            thirdTabFragment,
            resources.getString(R.string.prompts))
        binding.viewPager2.adapter = pagerAdapter
        // With saving disabled, the pager does not store or restore its own state across
        // recreation.
        binding.viewPager2.isSaveEnabled = false
        // The mediator names each tab with the title that addFragment stored at the same position.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager2
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = pagerAdapter.getTab(position)
        }.attach()
    }

}

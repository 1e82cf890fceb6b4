package app.chat

import aichat.binding.DictionaryBinding
import android.app.Activity
import android.view.View
import hindi.chat.keyboard.util.PhUtils

/** The dictionary's empty state: no meaning came back. */
fun DictionaryBinding.showEmpty() {
    loadingView.rootLayout.visibility = View.GONE
    resultText.visibility = View.GONE
    emptyText.visibility = View.VISIBLE
}

/** The premium screen, for AI tools whose free attempts are used up. */
fun Activity.showPremiumDialog() {
    PhUtils.showPremiumOffering(this, "ai_tools")
}

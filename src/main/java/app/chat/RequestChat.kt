package app.chat

import hindi.chat.keyboard.update.keyboardUi.ChatGptAI
import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.PromptRequest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** [ChatState.requestChat] (Java, with its continuation written out) in the suspend form its Kotlin callers use. */
suspend fun requestChat(api: ChatGptAI, request: PromptRequest): String? =
    suspendCoroutineUninterceptedOrReturn<String?> { ChatState.requestChat(api, request, it) }

/*
 * Process-wide mutable settings and text for the chat and writing screens, held in static fields
 * that other classes read and overwrite directly; the tone click listeners, for example, write
 * tone. The fields have no locking, so each reader sees whatever value was last stored.
 * requestChat is the one method: it hands a PromptRequest to ChatGptResponseJob on the IO
 * dispatcher and returns the result to the calling coroutine.
 */
package app.chat;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import hindi.chat.keyboard.update.keyboardUi.ChatGptAI;
import hindi.chat.keyboard.update.keyboardUi.model.chatmodel.Message;
import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.PromptRequest;
import hindi.chat.keyboard.update.keyboardUi.promptdb.PromptTable;

import java.util.ArrayList;

public final class ChatState {

    /**
     * Starts as a PromptTable with all eight fields null, not as a null reference.
     */
    public static PromptTable promptTable = new PromptTable(null, null, null, null, null, null, null, null);
    /**
     * Null until assigned, so unboxing it to an int before then throws NullPointerException.
     */
    public static Integer selectedIndex;
    public static ArrayList<Message> chatMessages = new ArrayList<>();
    public static String contentText = "";
    public static String inputText = "";
    public static String responseText = "";
    public static String draftText = "";
    public static String summaryText = "";
    public static int maxTokens = 256;
    public static String language = "English";
    public static String flagIcon = "ic_flag_usa";
    /**
     * Default tone until a tone row's listener overwrites it with that row's English name.
     */
    public static String tone = "Formal";

    static {
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    public static int primaryIndex = -1;
    public static int secondaryIndex = -1;
    public static int tertiaryIndex = -1;
    public static String genre = "suspense";
    public static int year = 2021;
    /** 0 or 1 opens the chat or the detail screen in ChatHostActivity; -1 and 2 open neither. */
    public static int chatStatus = -1;
    public static int resultOne = -1;
    public static int resultTwo = -1;
    public static int counter = 0;
    public static int chatStep = 0;
    public static int promptMode = 0;
    public static String category = "";
    public static String heading = "";
    public static String title = "";
    public static String response = "";
    public static String question = "";
    public static String topic = "";

    /**
     * withContext runs the job on Dispatchers.IO and resumes the caller's continuation with its
     * String; as with any suspend call from Java, it may return COROUTINE_SUSPENDED instead of the
     * value.
     */
    public static Object requestChat(ChatGptAI mChatGPTVM, PromptRequest request, Continuation<? super String> continuation) {
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        return BuildersKt.withContext(Dispatchers.getIO(), new ChatGptResponseJob(mChatGPTVM, request, null), continuation);
    }

}

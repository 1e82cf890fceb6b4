package app.chat;

import continuations.SuspendBlock;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;

import flow.FlowFactory;

import hindi.chat.keyboard.update.keyboardUi.ChatGptAI;
import hindi.chat.keyboard.update.keyboardUi.model.chatmodel.Message;
import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.PromptRequest;
import hindi.chat.keyboard.update.keyboardUi.promptdb.PromptTable;

import java.util.ArrayList;

import scheduling.IoScheduler;
import scheduling.SharedScheduler;

/**
 * Shared static chat state: settings, selections and text buffers. Fields are read and written
 * directly from any caller.
 */
public final class ChatState {

    /**
     * Starts as an all-null PromptTable rather than null.
     */
    public static PromptTable promptTable = new PromptTable(null, null, null, null, null, null, null, null);
    public static Integer selectedIndex;
    public static ArrayList<Message> chatMessages = new ArrayList<>();
    public static String contentText = "";
    public static String inputText = "";
    public static String responseText = "";
    public static String draftText = "";
    public static String summaryText = "";
    /**
     * Default token limit sent with requests until changed.
     */
    public static int maxTokens = 256;
    /**
     * Defaults to English with the matching "ic_flag_usa" icon name and the "Formal" tone.
     */
    public static String language = "English";
    public static String flagIcon = "ic_flag_usa";
    public static String tone = "Formal";

    static {
        FlowFactory.create(7, null);
        FlowFactory.create(7, null);
        FlowFactory.create(7, null);
        FlowFactory.create(7, null);
        FlowFactory.create(7, null);
        FlowFactory.create(7, null);
        FlowFactory.create(7, null);
    }

    public static int primaryIndex = -1;
    public static int secondaryIndex = -1;
    public static int tertiaryIndex = -1;
    public static String genre = "suspense";
    public static int year = 2021;

    /**
     * Runs ChatGptResponseJob on IoScheduler and suspends the caller through continuation until
     * the job finishes. Returns the job's result or the coroutine suspension marker.
     */
    public static Object requestChat(ChatGptAI mChatGPTVM, PromptRequest request, SuspendBlock continuation) {
        SharedScheduler scheduler = CoroutineDispatchers.defaultScheduler;
        return CoroutineLauncher.withContext(IoScheduler.instance, new ChatGptResponseJob(mChatGPTVM, request, null), continuation);
    }

}

package app.chat;

import android.content.Context;

import hindi.chat.keyboard.update.keyboardUi.promptdb.AcademicTable;
import hindi.chat.keyboard.update.keyboardUi.promptdb.CreativeTable;
import hindi.chat.keyboard.update.keyboardUi.promptdb.LearningTable;
import hindi.chat.keyboard.update.keyboardUi.promptdb.MessageTable;
import hindi.chat.keyboard.update.keyboardUi.promptdb.SocialTable;

import hindi.chat.keyboard.util.TimeUtil;

import java.util.ArrayList;

/**
 * The prompt library's five category lists: the *ListJob steps fill them and the Add*TablesJob
 * steps write them into PromptDatabase.
 */
public final class FragmentViewSetup {
    public static final ArrayList<AcademicTable> academicList = new ArrayList<>();
    public static final ArrayList<CreativeTable> creativeList = new ArrayList<>();
    public static final ArrayList<LearningTable> learningList = new ArrayList<>();
    public static final ArrayList<MessageTable> messageList = new ArrayList<>();
    public static final ArrayList<SocialTable> socialList = new ArrayList<>();

    /** Kind 1, the only one called (history AiChatFragment's delete): removes the saved chat with this id. */
    public static void show(int kind, Context context, int id) {
        if (kind == 1) {
            TimeUtil.INSTANCE.getDatabase(context).accessDao().deleteSingleChat(id);
        }
    }
}

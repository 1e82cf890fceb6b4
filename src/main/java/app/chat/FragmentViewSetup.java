package app.chat;

import hindi.chat.keyboard.update.keyboardUi.promptdb.AcademicTable;
import hindi.chat.keyboard.update.keyboardUi.promptdb.CreativeTable;
import hindi.chat.keyboard.update.keyboardUi.promptdb.LearningTable;
import hindi.chat.keyboard.update.keyboardUi.promptdb.MessageTable;
import hindi.chat.keyboard.update.keyboardUi.promptdb.SocialTable;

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
}

/*
 * Process-wide mutable static state shared by the translation, text-to-speech, sharing, dialog and
 * theme code, with no synchronization. Any caller can read or overwrite it directly.
 * currentVersion stays 0 until setConstants succeeds with a Context. Each theme loader refills its
 * static list in place and returns that same list instance, so a reference kept from an earlier
 * call sees the new contents.
 */
package app.keyboard.settings;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.speech.tts.Voice;

import app.keyboard.model.KeyboardLayout;
import app.keyboard.model.ThemeItem;

import hindi.chat.keyboard.update.keyboardUi.promptdb.TranslationHistory;

import java.util.ArrayList;

public final class KeyboardState {
    public static String sourceText = "";
    public static String targetText = "";
    public static String promptText = "";
    public static boolean isTranslating = false;
    /**
     * Created once when the class loads, whereas translationHistory starts null and stays so until
     * something assigns it.
     */
    public static final TranslationHistory historyStore = new TranslationHistory();
    public static TranslationHistory translationHistory = null;
    public static String searchQuery = "";

    public static String selectedTheme = "";
    /**
     * Boxed so that null can mean no theme has been picked, which an int default of 0 could not
     * express.
     */
    public static Integer themeResId = null;
    public static Integer themeId = null;


    public static int ttsState = 0;
    public static boolean isSpeaking = false;

    static {
        // Allocation that is never stored; it has no effect
        new ArrayList<>();
    }

    /**
     * Only the reference is final. The list contents can still be added to or cleared by any
     * caller.
     */
    public static final ArrayList<KeyboardLayout> keyboardLayouts = new ArrayList<>();

    public static Dialog errorDialog = null;
    public static Dialog loadingDialog = null;

    public static int sourceLanguagePosition = 0;
    public static int targetLanguagePosition = 0;

    public static boolean isExpanded = false;


    public static boolean isRecording = false;

    public static Voice defaultVoice = null;
    public static Voice selectedVoice = null;

    /**
     * Locales use the underscore form, so the source defaults to en_GB and the target to ur_PK.
     */
    public static String sourceLocale = "en_GB";
    public static String openedChatJson = null;
    public static String targetLocale = "ur_PK";

    public static boolean isPremium = false;

    public static int currentVersion = 0;
    // Cleared by the app language screen before it hands on.
    public static boolean prevIntent = false;

    /** Reads the app's version code into currentVersion. */
    public static void setConstants(android.content.Context context) {
        try {
            // Any failure, such as the package lookup throwing, is swallowed and leaves
            // currentVersion at its previous value.
            currentVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception ignored) {
        }
    }

    public static Bitmap pendingBitmap = null;
    public static Uri imageUri = null;
    public static boolean isSharing = false;
    public static String shareText = "";





    // --- Theme catalogs ---
    public static final ArrayList<ThemeItem> themesGroupOne = new ArrayList<>();
    public static final ArrayList<ThemeItem> themesGroupTwo = new ArrayList<>();
    public static final ArrayList<ThemeItem> themesGroupThree = new ArrayList<>();
    /**
     * The value -1 marks that nothing in that group is selected yet.
     */
    public static int lastGroupOneIndex = -1;
    public static int lastGroupTwoIndex = -1;
    public static int lastGroupThreeIndex = -1;

    // ------------------ Theme Loaders ------------------
// Load Group One Themes
    public static ArrayList<ThemeItem> loadGroupOneThemes() {
        // Clearing first keeps repeated calls from appending a second copy of every theme.
        themesGroupOne.clear();
        themesGroupOne.clear();
        themesGroupOne.add(new ThemeItem("theme25",0));
        themesGroupOne.add(new ThemeItem("theme2",1));
         themesGroupOne.add(new ThemeItem("theme3",2));
         themesGroupOne.add(new ThemeItem("theme4",3));
        // From theme4 on, several entries share the value 3, so the second argument is not unique
        // within the group.
        themesGroupOne.add(new ThemeItem("theme13",3));
         themesGroupOne.add(new ThemeItem("theme14",3));
         themesGroupOne.add(new ThemeItem("theme15",3));
         themesGroupOne.add(new ThemeItem("theme16",3));
        return themesGroupOne;
    }

    // Load Group Two Themes
    public static ArrayList<ThemeItem> loadGroupTwoThemes() {
        themesGroupTwo.clear();
        // This group's values run from 7 to 10, and the last five entries all share 10.
        themesGroupTwo.add(new ThemeItem("theme5",7));
         themesGroupTwo.add(new ThemeItem("theme6",8));
        themesGroupTwo.add(new ThemeItem("theme7",9));
         themesGroupTwo.add(new ThemeItem("theme8",10));
        themesGroupTwo.add(new ThemeItem("theme17",10));
        themesGroupTwo.add(new ThemeItem("theme18",10));
        themesGroupTwo.add(new ThemeItem("theme19",10));
        themesGroupTwo.add(new ThemeItem("theme20",10));
        return themesGroupTwo;
    }

    // Load Group Three Themes
    public static ArrayList<ThemeItem> loadGroupThreeThemes() {
        themesGroupThree.clear();
        // These values reuse the 0 to 2 range of group one, so the value alone doesn't tell which
        // group an entry came from.
        themesGroupThree.add(new ThemeItem("theme9",0));
         themesGroupThree.add(new ThemeItem("theme10",1));
        themesGroupThree.add(new ThemeItem("theme11",2));
         themesGroupThree.add(new ThemeItem("theme22",2));
        themesGroupThree.add(new ThemeItem("theme23",2));
        themesGroupThree.add(new ThemeItem("theme24",2));
        return themesGroupThree;
    }

}

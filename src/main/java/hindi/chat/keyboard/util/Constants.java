/*
 * Holds preference key names and default counts for proxy, API key, translation quota and free AI
 * attempt settings; the private constructor leaves INSTANCE as the only object.
 */
package hindi.chat.keyboard.util;

public final class Constants {

    private Constants() {
    }

    public static final Constants INSTANCE = new Constants();

    public static final String KEY_PROXY_ENABLED = "proxy_enabled";
    public static final String KEY_PROXY_CLOUD_URL = "proxy_cloud_url";
    public static final String KEY_CLOUD_TRANSLATION_API_KEY = "translation_api_key";
    public static final String KEY_OPEN_AI_API_KEY = "open_ai_api_key";
    /**
     * The initial and reward count keys pair with the DEFAULT_INITIAL_TRANSLATION_OPERATIONS and
     * DEFAULT_TRANSLATION_REWARD_COUNT values below.
     */
    public static final String KEY_INITIAL_TRANSLATION_COUNT = "initial_translation_count";
    public static final String KEY_REMAINING_TRANSLATION_COUNT = "remaining_translation_count";
    public static final String KEY_TRANSLATION_REWARD_COUNT = "translation_reward_count";
    /**
     * Free and used AI attempts are stored under separate keys, with
     * DEFAULT_TOTAL_FREE_AI_ATTEMPTS as the free total's default.
     */
    public static final String KEY_TOTAL_FREE_AI_ATTEMPTS = "total_free_ai_attempts";
    public static final String KEY_TOTAL_USED_AI_ATTEMPTS = "total_used_ai_attempts";
    public static final String KEY_HAS_ADDED_OLD_AI_ATTEMPTS = "has_added_old_ai_attempts";


    // how many translation operations to start with
    public static final long DEFAULT_INITIAL_TRANSLATION_OPERATIONS = 20;
    // how many translation operations to earn per reward
    public static final long DEFAULT_TRANSLATION_REWARD_COUNT = 2;
    // default of total free AI attempts
    public static final long DEFAULT_TOTAL_FREE_AI_ATTEMPTS = 10;
}

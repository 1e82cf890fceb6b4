package hindi.chat.keyboard.translation;

import bb.a_2;
import bb.i_2;
import bb.o_2;

import hindi.chat.keyboard.translation.model.TranslationRequest;
import hindi.chat.keyboard.translation.model.TranslationRequestAutoDetect;
import hindi.chat.keyboard.translation.model.TranslationResponse;

import retrofit2.Response;

import v9.d_2;

public interface TranslationApi {

    public static final Companion COMPANION = Companion.$$INSTANCE;
    /**
     * The trailing slash is needed so the relative path language/translate/v2 is appended, rather
     * than replacing the last segment of the base.
     */
    public static final String TRANSLATION_BASE_URL = "https://translation.googleapis.com/";
    public static final String HEADER_GOOGLE_API_KEY = "X-goog-api-key";
    public static final String HEADER_APP_ID = "X-Android-Package";
    public static final String HEADER_APP_CERT = "X-Android-Cert";

    /**
     * Both overloads target the same path and differ only in the request body type. The literal
     * header name must match HEADER_GOOGLE_API_KEY.
     */
    @o_2("language/translate/v2")
    Object translateText(@i_2("X-goog-api-key") String apiKey, @a_2 TranslationRequest translationRequest, d_2<? super Response<TranslationResponse>> continuation);

    @o_2("language/translate/v2")
    Object translateText(@i_2("X-goog-api-key") String apiKey, @a_2 TranslationRequestAutoDetect translationRequestAutoDetect, d_2<? super Response<TranslationResponse>> continuation);

    /**
     * Repeats the interface constants value for value. Change both sets together.
     */
    public static final class Companion {
        public static final String HEADER_APP_CERT = "X-Android-Cert";
        public static final String HEADER_APP_ID = "X-Android-Package";
        public static final String HEADER_GOOGLE_API_KEY = "X-goog-api-key";
        public static final String TRANSLATION_BASE_URL = "https://translation.googleapis.com/";
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}

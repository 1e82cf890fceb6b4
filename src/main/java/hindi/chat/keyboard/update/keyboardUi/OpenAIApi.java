/*
 * Retrofit declaration of a streamed POST to v1/chat/completions. @Streaming returns the raw body
 * unbuffered, so the caller reads it as it arrives and must close it.
 */
package hindi.chat.keyboard.update.keyboardUi;

import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

public interface OpenAIApi {
    @Streaming
    @POST("v1/chat/completions")
    Call<ResponseBody> askChatGpt(@Body JsonObject jsonObject);
}

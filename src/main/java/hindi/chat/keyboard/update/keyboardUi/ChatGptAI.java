package hindi.chat.keyboard.update.keyboardUi;

import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.PromptRequest;
import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.PromptResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChatGptAI {
    /**
     * This returns a retrofit Call, so nothing is sent until the caller executes or enqueues it.
     */
    @POST("v1/chat/completions")
    Call<PromptResponse> askChatGpt(@Body PromptRequest promptRequest);
}

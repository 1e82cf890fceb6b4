package hindi.chat.keyboard.update.keyboardUi;

import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.Message;
import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.PromptRequest;
import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.PromptResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChatGptAI {
    /**
     * This returns a retrofit Call, so nothing is sent until the caller executes or enqueues it.
     */
    @POST("v1/chat/completions")
    Call<PromptResponse> askChatGpt(@Body PromptRequest promptRequest);

    /**
     * Book recommendations (RecommendationFragment): sends the messages the way askChatGpt's other
     * callers do and blocks for the first answer's text; null when the request fails.
     */
    default String getRecommendation(ArrayList<Message> messages) {
        try {
            Response<PromptResponse> response = askChatGpt(new PromptRequest(messages, "gpt-3.5-turbo", 512)).execute();
            PromptResponse body = response.body();
            return response.isSuccessful() && body != null && !body.getChoices().isEmpty()
                    ? body.getChoices().get(0).getMessage().getContent() : null;
        } catch (Exception e) {
            return null;
        }
    }
}

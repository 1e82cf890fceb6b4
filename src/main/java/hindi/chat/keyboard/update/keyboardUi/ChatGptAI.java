package hindi.chat.keyboard.update.keyboardUi;

import bb.o_2;

import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.PromptRequest;
import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.PromptResponse;

import retrofit2.Call;

public interface ChatGptAI {
    /**
     * This returns a retrofit Call, so nothing is sent until the caller executes or enqueues it.
     */
    @o_2("v1/chat/completions")
    Call<PromptResponse> askChatGpt(@bb.a_2 PromptRequest promptRequest);
}

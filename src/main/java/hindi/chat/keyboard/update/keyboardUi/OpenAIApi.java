package hindi.chat.keyboard.update.keyboardUi;

import bb.o_2;
import bb.w_2;

import com.google.gson.j;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface OpenAIApi {
    /**
     * The reply comes back as a raw ResponseBody. The caller must read it and close it.
     */
    @w_2
    @o_2("v1/chat/completions")
    Call<ResponseBody> askChatGpt(@bb.a_2 j jsonObject);
}

/*
 * Sends one prompt request through ChatGptAI and returns the text of the first reply, or null.
 * invoke creates a fresh instance and runs invokeSuspend directly, and the Retrofit call is
 * executed synchronously, so the calling thread blocks until a response or an error arrives. A
 * non-2xx status, a missing body, null or empty choices, a null message or content, or any thrown
 * exception all end in null rather than an exception, so the result is a String or null, never
 * Unit.
 */
package app.chat;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import hindi.chat.keyboard.update.keyboardUi.ChatGptAI;
import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.Choice;
import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.MessageX;
import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.PromptRequest;
import hindi.chat.keyboard.update.keyboardUi.model.nonstreamingmodel.PromptResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/* compiled from: FetchResponse.kt */
@DebugMetadata(c = "com.example.chatkeyboardflorishboard.aichat.utils.FetchResponse$getChatGptResponse$2", f = "FetchResponse.kt", l = {}, m = "invokeSuspend")
public final class ChatGptResponseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Client whose askChatGpt builds the Retrofit call; create passes it on so every run uses the
    // same client.
    public final ChatGptAI $chatGpt;
    // Request payload, sent unchanged on every run.
    public final PromptRequest $request;
    
    public ChatGptResponseJob(ChatGptAI chatGptAI, PromptRequest promptRequest, Continuation<? super ChatGptResponseJob> continuation) {
        super(2, (Continuation) continuation);
        this.$chatGpt = chatGptAI;
        this.$request = promptRequest;
    }
    
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ChatGptResponseJob(this.$chatGpt, this.$request, (Continuation) continuation);
    }
    
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ChatGptResponseJob) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            Call<PromptResponse> askChatGpt = this.$chatGpt.askChatGpt(this.$request);
            // execute blocks and throws IOException on a network failure, which the catch below
            // turns into null.
            Response<PromptResponse> response = askChatGpt.execute();
            if (response.isSuccessful()) {
                PromptResponse body = response.body();
                if (body != null) {
                    List<Choice> choices = body.getChoices();
                    if (choices != null) {
                        // Only the first choice is read; an empty list makes get(0) throw
                        // IndexOutOfBoundsException, which also ends in null below.
                        Choice choice = choices.get(0);
                        if (choice != null) {
                            MessageX message = choice.getMessage();
                            if (message != null) {
                                String content = message.getContent();
                                if (content != null) {
                                    return content;
                                }
                            }
                        }
                    }
                }
                // Reached when the body, the choices, the first choice, its message or its content
                // is null.
                return null;
            }
            // Non-2xx status; the error body is not read.
            return null;
        } catch (Exception unused) {
            // Any exception gives the same null as an empty reply, so callers cannot tell a
            // network error from a missing answer.
            return null;
        }
    }
}

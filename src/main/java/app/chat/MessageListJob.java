/*
 * Logs a debug line, then appends five fixed message entries, ids 1 to 5 and all marked not added,
 * to FragmentViewSetup.messageList. create builds each instance through the arity and continuation
 * constructor with 2, and invoke runs invokeSuspend directly. The result is the Boolean returned
 * by the last add.
 */
package app.chat;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import android.util.Log;

import hindi.chat.keyboard.update.keyboardUi.promptdb.MessageTable;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.example.chatkeyboardflorishboard.aichat.utils.ExtensionsKt$messageList$2", f = "Extensions.kt", l = {}, m = "invokeSuspend")
public final class MessageListJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Always throws.
    public MessageListJob() {
        super(0);
        throw null;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MessageListJob(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MessageListJob) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Debug log under tag TAGXC, written on every run before the list is changed.
        Log.d("TAGXC", "messageList: ");
        // The list is appended to without clearing, so repeated runs duplicate ids 1 to 5, and
        // AddMessageTablesJob copies every one.
        ArrayList<MessageTable> arrayList = FragmentViewSetup.messageList;
        arrayList.add(new MessageTable(1, "ThankYou Message", false));
        arrayList.add(new MessageTable(2, "Apologetic Message", false));
        arrayList.add(new MessageTable(3, "Get Well Soon", false));
        arrayList.add(new MessageTable(4, "Welcome Message", false));
        // The name has a space before its line break; ArrayList.add returns true, so the job
        // yields Boolean true.
        return arrayList.add(new MessageTable(5, "FareWell \nMessage", false));
    }

    public MessageListJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}

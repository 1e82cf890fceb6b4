/*
 * Copies every entry of FragmentViewSetup.messageList into the prompt database through addMessage.
 * MessageListJob fills that list with ids 1 to 5, so running this first leaves the database
 * untouched. invoke builds a new instance with create and runs invokeSuspend once; there is no
 * suspension point, and the result is Unit.
 */
package app.chat;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import hindi.chat.keyboard.update.keyboardUi.promptdb.MessageTable;
import hindi.chat.keyboard.update.keyboardUi.promptdb.PromptDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.example.chatkeyboardflorishboard.aichat.utils.ExtensionsKt$addMessage$2", f = "Extensions.kt", l = {}, m = "invokeSuspend")
public final class AddMessageTablesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Reused by create for every new instance, so all runs insert into one database.
    public final PromptDatabase $database;

    public AddMessageTablesJob(PromptDatabase promptDatabase, Continuation<? super AddMessageTablesJob> continuation) {
        super(2, (Continuation) continuation);
        this.$database = promptDatabase;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddMessageTablesJob(this.$database, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AddMessageTablesJob) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only for a failed Result; invoke passes Unit.
        ResultKt.throwOnFailure(obj);
        // Appending to this ArrayList from another coroutine during the loop can make the iterator
        // throw ConcurrentModificationException.
        for (MessageTable messageTable : FragmentViewSetup.messageList) {
            // The DAO receives a copy with the entry's id, name and added flag, not the shared
            // list object.
            this.$database.accessDao().addMessage(new MessageTable(messageTable.getId(), messageTable.getName(), messageTable.isAdded()));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Copies every entry of FragmentViewSetup.creativeList into the prompt database through
 * addCreative. CreativeListJob is what fills that list with ids 11 to 16, so it has to run first
 * or this loop finds nothing to insert. invoke makes a fresh instance with create and runs
 * invokeSuspend directly, with no suspension point, returning Unit.
 */
package app.chat;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import hindi.chat.keyboard.update.keyboardUi.promptdb.CreativeTable;
import hindi.chat.keyboard.update.keyboardUi.promptdb.PromptDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.example.chatkeyboardflorishboard.aichat.utils.ExtensionsKt$addCreative$2", f = "Extensions.kt", l = {}, m = "invokeSuspend")
public final class AddCreativeTablesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Shared with each instance that create builds, so repeated runs target one database.
    public final PromptDatabase $database;

    public AddCreativeTablesJob(PromptDatabase promptDatabase, Continuation<? super AddCreativeTablesJob> continuation) {
        super(2, (Continuation) continuation);
        this.$database = promptDatabase;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddCreativeTablesJob(this.$database, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AddCreativeTablesJob) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only a failed Result passed in throws here; invoke supplies Unit.
        ResultKt.throwOnFailure(obj);
        // If another coroutine appends to this ArrayList while the loop runs, its iterator can
        // throw ConcurrentModificationException.
        for (CreativeTable creativeTable : FragmentViewSetup.creativeList) {
            // Inserts a copy carrying the same id, name and added flag rather than the list entry
            // itself.
            this.$database.accessDao().addCreative(new CreativeTable(creativeTable.getId(), creativeTable.getName(), creativeTable.isAdded()));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Copies every entry of FragmentViewSetup.learningList into the prompt database through
 * addLearning. LearningListJob fills that list with ids 21 to 24, so it must have run for any rows
 * to be written. invoke creates a fresh instance and calls invokeSuspend straight away; the loop
 * never suspends and the job ends with Unit.
 */
package app.chat;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import hindi.chat.keyboard.update.keyboardUi.promptdb.LearningTable;
import hindi.chat.keyboard.update.keyboardUi.promptdb.PromptDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.example.chatkeyboardflorishboard.aichat.utils.ExtensionsKt$addLearning$2", f = "Extensions.kt", l = {}, m = "invokeSuspend")
public final class AddLearningTablesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Passed on by create, so each run writes to the database given at construction.
    public final PromptDatabase $database;

    public AddLearningTablesJob(PromptDatabase promptDatabase, Continuation<? super AddLearningTablesJob> continuation) {
        super(2, (Continuation) continuation);
        this.$database = promptDatabase;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddLearningTablesJob(this.$database, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AddLearningTablesJob) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only when resumed with a failed Result; the Unit from invoke passes.
        ResultKt.throwOnFailure(obj);
        // An empty list skips the loop and no DAO call is made.
        for (LearningTable learningTable : FragmentViewSetup.learningList) {
            // A fresh LearningTable with copied id, name and added flag is handed to the DAO for
            // each entry.
            this.$database.accessDao().addLearning(new LearningTable(learningTable.getId(), learningTable.getName(), learningTable.isAdded()));
        }
        return Unit.INSTANCE;
    }
}

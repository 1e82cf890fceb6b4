/*
 * Copies every entry of FragmentViewSetup.socialList into the prompt database through addSocial.
 * SocialListJob fills that list with ids 17 to 20 and must run first for anything to be inserted.
 * invoke makes a fresh instance via create and runs invokeSuspend directly, which loops without
 * suspending and returns Unit.
 */
package app.chat;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import hindi.chat.keyboard.update.keyboardUi.promptdb.PromptDatabase;
import hindi.chat.keyboard.update.keyboardUi.promptdb.SocialTable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.example.chatkeyboardflorishboard.aichat.utils.ExtensionsKt$addSocial$2", f = "Extensions.kt", l = {}, m = "invokeSuspend")
public final class AddSocialTablesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Handed to each instance create builds, so repeated runs share one database.
    public final PromptDatabase $database;

    public AddSocialTablesJob(PromptDatabase promptDatabase, Continuation<? super AddSocialTablesJob> continuation) {
        super(2, (Continuation) continuation);
        this.$database = promptDatabase;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddSocialTablesJob(this.$database, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AddSocialTablesJob) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here; Unit from invoke is not.
        ResultKt.throwOnFailure(obj);
        // An empty list inserts nothing, and each run inserts every entry again.
        for (SocialTable socialTable : FragmentViewSetup.socialList) {
            // Builds a new SocialTable with the same id, name and added flag for the DAO call.
            this.$database.accessDao().addSocial(new SocialTable(socialTable.getId(), socialTable.getName(), socialTable.isAdded()));
        }
        return Unit.INSTANCE;
    }
}

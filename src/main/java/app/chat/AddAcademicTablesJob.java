/*
 * Copies every entry of the academic list held in FragmentViewSetup into the prompt database, one
 * addAcademic call per entry. invoke builds a fresh instance through create and runs invokeSuspend
 * at once with Unit. The loop has no suspension point, so the whole copy runs on the caller's
 * thread before Unit is returned.
 */
package app.chat;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import hindi.chat.keyboard.update.keyboardUi.promptdb.AcademicTable;
import hindi.chat.keyboard.update.keyboardUi.promptdb.PromptDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.example.chatkeyboardflorishboard.aichat.utils.ExtensionsKt$addAcademic$2", f = "Extensions.kt", l = {}, m = "invokeSuspend")
public final class AddAcademicTablesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Database captured at construction; create hands it to each new instance, so every run writes
    // to the same database.
    public final PromptDatabase $database;

    // Arity 2 matches the scope and continuation pair that invoke receives.
    public AddAcademicTablesJob(PromptDatabase promptDatabase, Continuation<? super AddAcademicTablesJob> continuation) {
        super(2, (Continuation) continuation);
        this.$database = promptDatabase;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddAcademicTablesJob(this.$database, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AddAcademicTablesJob) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed Result; invoke passes Unit, which never
        // trips it.
        ResultKt.throwOnFailure(obj);
        for (AcademicTable academicTable : FragmentViewSetup.academicList) {
            // Each row is a new AcademicTable with the same id, name and added flag, so the DAO
            // never receives the list's own object; an empty list inserts nothing.
            this.$database.accessDao().addAcademic(new AcademicTable(academicTable.getId(), academicTable.getName(), academicTable.isAdded()));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Appends four fixed learning entries, ids 21 to 24 and all marked not added, to
 * FragmentViewSetup.learningList. create builds instances through the arity and continuation
 * constructor with arity 2, and invoke runs invokeSuspend at once. The job's result is the Boolean
 * returned by the final add.
 */
package app.chat;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import hindi.chat.keyboard.update.keyboardUi.promptdb.LearningTable;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.example.chatkeyboardflorishboard.aichat.utils.ExtensionsKt$learningList$2", f = "Extensions.kt", l = {}, m = "invokeSuspend")
public final class LearningListJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Always throws.
    public LearningListJob() {
        super(0);
        throw null;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LearningListJob(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LearningListJob) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Nothing clears the list, so a second run leaves ids 21 to 24 twice and
        // AddLearningTablesJob would insert both copies.
        ArrayList<LearningTable> arrayList = FragmentViewSetup.learningList;
        arrayList.add(new LearningTable(21, "Paraphrasing", false));
        arrayList.add(new LearningTable(22, "Grammar", false));
        arrayList.add(new LearningTable(23, "Summarize", false));
        // ArrayList.add returns true, so this returns Boolean true instead of Unit.
        return arrayList.add(new LearningTable(24, "Dictionary", false));
    }

    // The constructor create uses; arity 2 matches invoke's two arguments.
    public LearningListJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}

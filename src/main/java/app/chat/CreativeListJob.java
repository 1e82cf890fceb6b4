/*
 * Appends six fixed creative entries, ids 11 to 16 and all marked not added, to
 * FragmentViewSetup.creativeList. The usable constructor is the arity and continuation one that
 * create calls with 2. invoke runs invokeSuspend straight through, and the result is the Boolean
 * from the last add rather than Unit.
 */
package app.chat;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import hindi.chat.keyboard.update.keyboardUi.promptdb.CreativeTable;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.example.chatkeyboardflorishboard.aichat.utils.ExtensionsKt$creativeList$2", f = "Extensions.kt", l = {}, m = "invokeSuspend")
public final class CreativeListJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Always throws.
    public CreativeListJob() {
        super(0);
        throw null;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreativeListJob(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CreativeListJob) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The list is not cleared first, so each run appends six more entries, and
        // AddCreativeTablesJob then copies all of them, duplicates included.
        ArrayList<CreativeTable> arrayList = FragmentViewSetup.creativeList;
        arrayList.add(new CreativeTable(11, "Phrases", false));
        // The name holds a line break, so the label spans two lines.
        arrayList.add(new CreativeTable(12, "Book\nSuggestion", false));
        arrayList.add(new CreativeTable(13, "Captions", false));
        arrayList.add(new CreativeTable(14, "Quotes", false));
        arrayList.add(new CreativeTable(15, "Funny Joke", false));
        // ArrayList.add returns true, so the job resolves to Boolean true.
        return arrayList.add(new CreativeTable(16, "Slang Word", false));
    }

    public CreativeListJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}

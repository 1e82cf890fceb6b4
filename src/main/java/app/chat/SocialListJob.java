/*
 * Appends four fixed social entries, ids 17 to 20 and all marked not added, to
 * FragmentViewSetup.socialList. create builds instances with the arity and continuation
 * constructor using arity 2, and invoke runs invokeSuspend once. The job returns the Boolean from
 * the final add, not Unit.
 */
package app.chat;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import hindi.chat.keyboard.update.keyboardUi.promptdb.SocialTable;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.example.chatkeyboardflorishboard.aichat.utils.ExtensionsKt$socialList$2", f = "Extensions.kt", l = {}, m = "invokeSuspend")
public final class SocialListJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Always throws.
    public SocialListJob() {
        super(0);
        throw null;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SocialListJob(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SocialListJob) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // No clearing happens, so each run appends four more entries, and AddSocialTablesJob then
        // inserts all of them.
        ArrayList<SocialTable> arrayList = FragmentViewSetup.socialList;
        arrayList.add(new SocialTable(17, "Book Recommendations", false));
        arrayList.add(new SocialTable(18, "Fashion Trend", false));
        arrayList.add(new SocialTable(19, "Recipe Ideas", false));
        // ArrayList.add returns true, so the result is Boolean true.
        return arrayList.add(new SocialTable(20, "Travel Diary", false));
    }

    // Constructor reached through create; arity 2 matches invoke's scope and continuation
    // arguments.
    public SocialListJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}

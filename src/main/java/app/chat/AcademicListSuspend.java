/*
 * Kotlin suspend lambda whose body fills the shared academic list. invoke builds a fresh instance
 * through create and runs invokeSuspend with Unit straight away. The body appends five
 * AcademicTable rows, with ids 6 through 10, to the static FragmentViewSetup.academicList and
 * returns without suspending.
 */
package app.chat;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import hindi.chat.keyboard.update.keyboardUi.promptdb.AcademicTable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c="com.example.chatkeyboardflorishboard.aichat.utils.ExtensionsKt$academicList$2", f="Extensions.kt", l={}, m="invokeSuspend")
public final class AcademicListSuspend
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    // Always fails; instances are made through the two-argument constructor.
    public AcademicListSuspend() {
        super(0);
        throw null;
    }

    // Arity and completion go straight to SuspendLambda; create always passes arity 2, which
    // matches the two arguments of Function2.
    public AcademicListSuspend(int arity, Continuation completion) {
        super(arity, completion);
    }

    // The obj argument is ignored; each call gets a new instance tied to the given completion.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AcademicListSuspend(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AcademicListSuspend) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value is a failed Result; the Unit passed by invoke lets the
        // body go on.
        ResultKt.throwOnFailure(obj);
        // Nothing clears the list first, so every run appends the five rows again and duplicates
        // them.
        ArrayList<AcademicTable> arrayList = FragmentViewSetup.academicList;
        arrayList.add(new AcademicTable(6, "Email", false));
        arrayList.add(new AcademicTable(7, "Cover Letter", false));
        arrayList.add(new AcademicTable(8, "Essay", false));
        arrayList.add(new AcademicTable(9, "Article", false));
        // Returns the Boolean from the last add, so the caller gets that value rather than a
        // suspension marker.
        return arrayList.add(new AcademicTable(10, "Story Telling", false));
    }
}

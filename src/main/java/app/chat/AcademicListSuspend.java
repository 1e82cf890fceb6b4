package app.chat;

import continuations.SuspendBlock;
import continuations.SuspendMetadata;

import coroutines.TaskScope;

import functions.TwoArgFunction;

import hindi.chat.keyboard.update.keyboardUi.promptdb.AcademicTable;

import intrinsics.CoroutineState;

import java.util.ArrayList;

import runtime.ResultChecks;
import runtime.UnitValue;

import suspension.Resumable;

/**
 * Suspend block that appends five fixed academic entries, ids 6 to 10, to
 * FragmentViewSetup.academicList. Returns the result of the last add.
 */
@SuspendMetadata(c="com.example.chatkeyboardflorishboard.aichat.utils.ExtensionsKt$academicList$2", f="Extensions.kt", l={}, m="invokeSuspend")
public final class AcademicListSuspend
        extends SuspendBlock
        implements TwoArgFunction {

    // Always fails; instances are made through the two-argument constructor.
    public AcademicListSuspend() {
        super(0);
        throw null;
    }

    public AcademicListSuspend(int arity, Resumable completion) {
        super(arity, completion);
    }

    @Override
    public final Resumable<UnitValue> create(Object obj, Resumable<?> completion) {
        // Each call builds a fresh instance with arity 2, so no state carries over between runs.
        return (Resumable<UnitValue>) (Resumable) new AcademicListSuspend(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AcademicListSuspend) (Object) create((TaskScope) scope, (Resumable) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before the list is touched.
        ResultChecks.throwOnFailure(obj);
        // Appends to the shared list on every run, so running twice leaves each entry in it twice.
        ArrayList<AcademicTable> arrayList = FragmentViewSetup.academicList;
        arrayList.add(new AcademicTable(6, "Email", false));
        arrayList.add(new AcademicTable(7, "Cover Letter", false));
        arrayList.add(new AcademicTable(8, "Essay", false));
        arrayList.add(new AcademicTable(9, "Article", false));
        return arrayList.add(new AcademicTable(10, "Story Telling", false));
    }
}

package app.dispatch

import android.hardware.camera2.CameraCaptureSession
import android.view.View
import androidx.camera.core.c_2
import app.keyboard.settings.KeyboardState
import app.keyboard.settings.startActivityInNewTask
import capture.CaptureDispatcher
import capture.ImageCaptureRequest
import chatbinding.ChatListHolder
import app.chat.ChatState
import com.applovin.impl.d0_2
import com.applovin.impl.g4_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.r1_2
import com.applovin.impl.s2_2
import com.example.chatkeyboardflorishboard.aichat.fragment.AiChatFragment
import com.example.chatkeyboardflorishboard.ui.activity.TranslateHistoryActivity
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.vungle.ads.h0_2
import com.vungle.ads.internal.b_2
import com.yandex.mobile.ads.impl.f4_2
import com.yandex.mobile.ads.impl.gn
import com.yandex.mobile.ads.impl.h7_2
import com.yandex.mobile.ads.impl.nm1
import com.yandex.mobile.ads.impl.tn0
import com.yandex.mobile.ads.impl.xl0
import common.Preconditions
import events.Listener
import events.ListenerRegistry
import hindi.chat.keyboard.update.keyboardUi.promptdb.TranslationHistory
import history.HistoryFragment
import integrations.ImageCaptureException
import integrations.ImageCaptureRunnable
import io.appmetrica.analytics.impl.Dg
import io.appmetrica.analytics.impl.U_2
import io.appmetrica.analytics.impl.Wb
import io.appmetrica.analytics.impl.sg
import io.appmetrica.analytics.impl.tg
import sessioncallbacks.SessionStateCallbacks
import threads.ThreadGuard
import workdb.WorkKey

/**
 * Runs one of several deferred callbacks, selected by [kind], on [target] with [payload].
 */
class CallbackRunnable(val kind: Int, val target: Any?, val payload: Any?) : Runnable {

    /**
     * Each branch casts target and payload to the types it expects, so a mismatched pair fails
     * with ClassCastException only when run, not when constructed.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val dispatcher = target as CallbackRegistry
                val workSpec = payload as WorkKey
                // Listeners are walked while holding the registry lock, so changes from another
                // thread wait until every listener has been told; each one receives false as its
                // second argument.
                synchronized(dispatcher.lock) {
                    val listeners = dispatcher.listeners
                    for (index in 0 until listeners.size) {
                        (listeners[index] as WorkListener).onChanged(workSpec, false)
                    }
                }
            }
            1 -> {
                val imageProxy = payload as c_2
                val request = target as ImageCaptureRequest

                val state = request.state

                ThreadGuard.checkMainThread()
                // An aborted request returns before the state check, so an image arriving after
                // abort never trips the precondition or reaches the callback.
                if (state.aborted) {
                    return
                }
                // The completion future must already be done here; otherwise the check throws with
                // this message.
                Preconditions.checkState(
                    "onImageCaptured() must be called before onFinalResult()",
                    state.completion.future.isDone,
                )
                // Marked completed before handing off, so the state records completion even though
                // the callback runs later on another executor.
                state.markCompleted()

                val callback = state.dispatcher

                // The image is delivered on the callback's executor, not on the main thread this
                // branch was checked to run on.
                callback.executor().execute(ImageCaptureRunnable(2, callback, imageProxy))
            }

2 -> {
                val error = payload as ImageCaptureException
                val dispatcher = target as CaptureDispatcher
                dispatcher.validate()
                // A missing callback throws IllegalStateException instead of silently dropping the
                // error.
                if (dispatcher.callback() == null) {
                    throw IllegalStateException("One and only one callback is allowed.")
                }
                val resultCallback = dispatcher.callback()!!
                resultCallback.onError(error)
                return
            }
            3 -> {
                val fragment = payload as AiChatFragment
                val holder = target as ChatListHolder
                val recycler = holder.recyclerView
                val it = fragment.adapter
                val itemCount = it?.items?.size
                // A null adapter makes itemCount null and the non-null assertion throws
                // NullPointerException.
                recycler.smoothScrollToPosition(itemCount!!)
            }
            4 -> {
                val listener = payload as Listener
                val registry = target as ListenerRegistry
                registry.listeners.add(listener)
            }
            5 -> {
                val it = payload as HistoryFragment
                val history = target as TranslationHistory
                // Keyboard and chat state are set before the context check, so they change even
                // when the fragment has no host context and no activity is started.
                KeyboardState.isSpeaking = true
                KeyboardState.translationHistory = history
                KeyboardState.pageIndex = history.inputPos
                KeyboardState.pageCount = history.outputPos
                ChatState.chatStep = 2
                val context = it.hostContext ?: return
                context.startActivityInNewTask(TranslateHistoryActivity::class.java)
           }
6 -> {
                val taskCompletionSource = payload as TaskCompletionSource<String>
                val firebaseMessaging = target as FirebaseMessaging
                val messagingTracker = FirebaseMessaging.l
                try {
                    // Any exception from a() completes the task as failed instead of escaping
                    // run().
                    taskCompletionSource.setResult(firebaseMessaging.a())
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }
            7 -> {
                d0_2.a(target as d0_2, payload as View)
            }
            8 -> g4_2.c(target as g4_2, payload as g4_2.b_2)
            9 -> MaxAdViewImpl.l(target as MaxAdViewImpl, payload as s2_2)
            10 -> r1_2.h(target as r1_2, payload as String)
            11 -> b_2.a.e(target as b_2, payload as h0_2)
            12 -> gn.e(target as gn, payload as h7_2)
            13 -> nm1.e(target as nm1, payload as f4_2)
            14 -> xl0.k(target as HashSet<*>, payload as tn0)
            15 -> Wb.a(target as Wb, payload as U_2)
            16 -> sg.a(target as tg, payload as Dg)
            else -> {
                // Every kind outside 0 to 16 falls here and is treated as the session-ready
                // callback.
                val wrapper = target as SessionStateCallbacks.Wrapper
                val session = payload as CameraCaptureSession
                wrapper.callback.onReady(session)
            }
        }
    }
}

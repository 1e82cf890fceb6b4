/*
 * A two-argument function that ignores its keyboard event and event context and always returns the
 * Context it was built with.
 */
package di

import E9.p_2
import contexts.EventContext
import events.KeyboardEvent

import android.content.Context

import kotlin.jvm.internal.Lambda

class ContextProvider(@JvmField val context: Context) : Lambda<Any>(2), p_2<KeyboardEvent, EventContext, Any> {
    override fun invoke(event: KeyboardEvent, c: EventContext): Any {
        return context
    }


}

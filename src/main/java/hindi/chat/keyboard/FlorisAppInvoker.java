/*
 * Bridges the untyped two-argument SuspendFunction2 call to FlorisAppClass.provideChatGptAI by
 * casting its arguments to KeyboardEvent and EventContext.
 */
package hindi.chat.keyboard;

import functions.SuspendFunction2;

import event.KeyboardEvent;

import eventcontext.EventContext;

public final class FlorisAppInvoker implements SuspendFunction2 {
    @Override
    public final Object invoke(Object keyboardEvent, Object eventContext) {
        return FlorisAppClass.provideChatGptAI((KeyboardEvent)keyboardEvent,(EventContext)eventContext);
    }
}

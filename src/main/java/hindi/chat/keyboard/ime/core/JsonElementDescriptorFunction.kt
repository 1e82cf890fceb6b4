/*
 * Selects its behaviour from the arity fixed at construction. When arity is 0, the argument is
 * processed as text input. Otherwise the argument is filled with five named JsonElement entries,
 * each wrapped in a DeferredDescriptor, and a unit value is returned.
 */
package hindi.chat.keyboard.ime.core

import app.splash.StartupTaskProvider
import functions.SingleArgFunction
import textinput.TextInput
import nulls.NullDescriptorFunction
import primitives.LiteralDescriptorFunction
import primitives.PrimitiveDescriptorFunction
import deferred.DeferredDescriptor
import units.UnitValue
import arrays.JsonArrayDescriptorFunction
import descriptors.DescriptorBuilder

/** Index 0 forwards to [TextProcessor]; any other index adds the JsonElement subtype elements to a descriptor builder. */
class JsonElementDescriptorFunction(val arity: Int) : SingleArgFunction {
    override fun invoke(patch: Any?): Any {
        return when (this.arity) {
            // The cast fails on null or on any non-TextInput argument, because TextInput is a
            // non-null type.
            0 -> TextProcessor.process(patch as TextInput)
            else -> {
                val builder = patch as DescriptorBuilder

                // Each function is wrapped in a DeferredDescriptor rather than called here, so
                // building these element descriptors is left to DeferredDescriptor.
                DescriptorBuilder.addElement(builder, "JsonPrimitive", DeferredDescriptor(PrimitiveDescriptorFunction(3)))
                DescriptorBuilder.addElement(builder, "JsonNull", DeferredDescriptor(NullDescriptorFunction(5)))
                DescriptorBuilder.addElement(builder, "JsonLiteral", DeferredDescriptor(LiteralDescriptorFunction(5)))
                DescriptorBuilder.addElement(builder, "JsonObject", DeferredDescriptor(StartupTaskProvider(7)))
                DescriptorBuilder.addElement(builder, "JsonArray", DeferredDescriptor(JsonArrayDescriptorFunction(4)))
                // Returning UnitValue.INSTANCE gives this branch a non-null value, as the Any
                // return type requires.
                UnitValue.INSTANCE
            }
        }
    }
}

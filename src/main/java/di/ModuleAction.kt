/*
 * A one-argument callback whose behavior is chosen by the kind code given at construction. The
 * target field holds the object the action works on. Kind 0 registers the target Context in a
 * dependency module as a root-scoped singleton. It saves one shared factory under both a Context
 * key and an Application key. Kind 1 enables or disables a focusable view, and any other kind sets
 * a view's hint text. Each branch returns the unit value.
 */
package di

import E9.l_2

import definitions.DefinitionKind
import definitions.InstanceDefinition
import factories.SingletonFactory
import focus.FocusHelper
import inputviews.FocusableDivView
import inputviews.HintDivView
import keys.DefinitionKeys
import modules.DependencyModule
import scopes.ScopeQualifiers

import android.app.Application
import android.content.Context

import kotlin.jvm.internal.Lambda

import values.UnitValue

class ModuleAction(@JvmField val target: Any, @JvmField val kind: Int) : Lambda<Any>(1),
    l_2<Any?, Any> {
    override fun invoke(module: Any?): Any {
        // Each branch casts both target and module, so kind, target and argument must agree or a
        // ClassCastException is thrown.
        when (kind) {
            0 -> {
                val declaration = module as DependencyModule
                val context = target as Context

                val provider = ContextProvider(context)

                val rootQualifier = ScopeQualifiers.root
                val factory = InstanceDefinition(
                    rootQualifier,
                    Context::class,
                    provider,
                    DefinitionKind.Singleton,
                    emptyList()
                )

                val single = DefinitionKeys.definitionKey(
                    Context::class,
                    null,
                    rootQualifier
                )
                // One SingletonFactory object is saved under both keys below, so Context and
                // Application lookups resolve through the same factory.
                val instanceFactory = SingletonFactory(factory)
                declaration.saveMapping(single, instanceFactory, false)

                // The same singleton is also bound to Application
                factory.secondaryTypes = factory.secondaryTypes + Application::class
                val single1 = DefinitionKeys.definitionKey(
                    Application::class,
                    null,
                    rootQualifier
                )
                declaration.saveMapping(single1, instanceFactory, true)

            }

            1 -> {
                val view = target as FocusableDivView
                val value = module as Boolean
                // Focus is dropped only when disabling a view that currently holds it, and
                // enabling never touches focus. For example, false on a focused view drops focus
                // and then disables the view.
                if (!value && view.isFocused()) FocusHelper.dropFocus(view)
                view.`setEnabled$div_release`(value)
            }

            else -> {
                val view = target as HintDivView
                val hint = module as String
                view.setHint(hint)
            }
        }

        return UnitValue.INSTANCE


    }
}

package app.callbacks

import androidx.appcompat.app.AppCompatActivity
import app.databinding.TranslateScreenBinding
import com.example.chatkeyboardflorishboard.ui.activity.TranslateScreen

/**
 * kind picks the branch: 0 shares the input text, 1 builds a name-to-index map, and any other
 * value calls b on target with the activity.
 */
class NameMapSupplier(
    val kind: Int,
    val target: Any,
    val payload: Any
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                TranslateScreen.shareInputText(
                    target as TranslateScreenBinding,
                    payload as TranslateScreen
                )
            }

            1 -> {
                val descriptor = target as fa.e_2
                val context = payload as ia.b_2

                // linkedMapOf keeps names in the order they were first added.
                val output = linkedMapOf<String, Int>()
                val serialNames = context.a
                ja.z_2.c(descriptor, context)
                val count = descriptor.e()
                for (i in 0 until count) {
                    val elementAnnotations = descriptor.g(i)
                    val annotations = elementAnnotations.filterIsInstance<ia.q_2>()
                    // singleOrNull gives null when an element has no matching annotation or more
                    // than one, so such elements add no names.
                    val nameAnnotation = annotations.singleOrNull()
                    if (nameAnnotation != null) {
                        val names = nameAnnotation.names
                        for (name in names) {
                            val entity = if (descriptor.d() == fa.j.b_2.a) "enum value" else "property"
                            // A name already mapped to an earlier index throws, naming both
                            // elements, so each name maps to exactly one index.
                            if (name in output) {
                                val prevPos = output.getValue(name)
                                val originalName = descriptor.f(i)
                                val prevName = descriptor.f(prevPos)
                                throw ja.y_2("The suggested name '$name' for $entity $originalName is already one of the names for $entity $prevName in $descriptor")
                            }
                            output[name] = i
                        }
                    }
                }

                // Returns emptyMap() instead of the empty linked map when nothing was collected.
                output.ifEmpty { emptyMap() }
            }

            else -> {
                (target as s8.g_2).b(payload as AppCompatActivity, null)
                Unit
            }
        }

    }
}

package app.keyboard.adapter

import app.keyboard.databinding.ChatItemBinding2
import serialization.TextSource
import app.extension.ExtensionFactory
import app.extension.ExtensionType
import hindi.chat.keyboard.helper.copyText

/**
 * The constructor chooses the mode. kind 0 copies an answer and returns Unit; kind 1 builds an
 * array of extensions.
 */
class CopyOrGenerateAction : Function0<Any> {

    // Variant 0 — click on copy button in chat item
    private var kind = 0
    private lateinit var binding: ChatItemBinding2
    private lateinit var adapter: ChatAdapter
    private var position = 0

    // Variant 1 — creates one element per part of the source, named after the base name
    private lateinit var baseName: String
    private lateinit var source: TextSource

    constructor(binding: ChatItemBinding2, adapter: ChatAdapter, position: Int) {
        kind = 0
        this.binding = binding
        this.adapter = adapter
        this.position = position
    }

    constructor(count: Int, baseName: String, source: TextSource) {
        kind = 1
        // In mode 1, position holds the element count, not a list position.
        position = count
        this.baseName = baseName
        this.source = source
    }

    override fun invoke(): Any {
        if (kind == 0) {
            binding.copyButton.context.copyText(adapter.items[position].answer)
            return Unit
        }

        val total = position
        // source.parts needs at least count entries, or this throws. For example, count 2,
        // baseName "a" and parts ["x", "y"] give "a.x" and "a.y".
        return Array(total) { index ->
            ExtensionFactory.create(
                "$baseName.${source.parts[index]}",
                ExtensionType.STRING
            )
        }
    }
}

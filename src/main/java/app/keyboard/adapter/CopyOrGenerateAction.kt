package app.keyboard.adapter

import app.keyboard.databinding.ChatItemBinding2
import hindi.chat.keyboard.helper.copyText

/**
 * Click on the copy button of a chat item: copies that item's answer. (The first commit merged a
 * second, library-side mode into this class; no file of the app constructs it.)
 */
class CopyOrGenerateAction : Function0<Unit> {

    // Variant 0 — click on copy button in chat item
    private var kind = 0
    private lateinit var binding: ChatItemBinding2
    private lateinit var adapter: ChatAdapter
    private var position = 0

    constructor(binding: ChatItemBinding2, adapter: ChatAdapter, position: Int) {
        kind = 0
        this.binding = binding
        this.adapter = adapter
        this.position = position
    }

    override fun invoke() {
        binding.copyButton.context.copyText(adapter.items[position].answer)
        return Unit
    }
}

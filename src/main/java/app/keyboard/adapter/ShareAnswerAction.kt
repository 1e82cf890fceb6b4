/*
 * Share-button action for a chat item. When invoked, it sends the answer stored at its bound
 * position in the adapter's items through shareText, using the share button's context.
 */
package app.keyboard.adapter

import app.keyboard.databinding.ChatItemBinding2
import hindi.chat.keyboard.helper.shareText

class ShareAnswerAction : Function0<Unit> {
    private lateinit var binding: ChatItemBinding2
    private lateinit var owner: ChatAdapter
    private var position = 0

    constructor(binding: ChatItemBinding2, owner: ChatAdapter, position: Int) {
        this.binding = binding
        this.owner = owner
        this.position = position
    }

    override fun invoke() {
        binding.shareButton.context.shareText(owner.items[position].answer)
        return Unit
    }
}

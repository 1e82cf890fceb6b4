/*
 * Speak-button action. It sets the adapter's fixed voice on the shared TextToSpeech before each
 * call, then hands the answer at the bound position to LanguageUtils.speakText.
 */
package app.keyboard.adapter

import app.keyboard.settings.LanguageUtils

class SpeakAnswerAction : Function0<Unit> {
    private lateinit var owner: ChatAdapter
    private var position = 0

    constructor(owner: ChatAdapter, position: Int) {
        this.owner = owner
        this.position = position
    }

    override fun invoke() {
        val text = owner.items[position].answer
        owner.tts.setVoice(owner.voice)
        LanguageUtils.speakText(text, owner.tts)
        return Unit
    }
}

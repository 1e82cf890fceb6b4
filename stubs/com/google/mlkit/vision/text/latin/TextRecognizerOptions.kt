// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition), which can't run here.
package com.google.mlkit.vision.text.latin

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class TextRecognizerOptions private constructor() : TextRecognizerOptionsInterface {
    companion object { @JvmField val DEFAULT_OPTIONS = TextRecognizerOptions() }
}

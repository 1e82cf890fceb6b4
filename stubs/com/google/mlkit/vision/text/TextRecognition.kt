// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition), which can't run here: the
// image is handed to Debian's tesseract-ocr (the `tesseract` command), and its words with their boxes
// come back as ML Kit's blocks, lines and elements. The work runs off the main thread. tesseract runs
// with OMP_THREAD_LIMIT=1, so each read stays on one thread and doesn't wait on busy cores.
package com.google.mlkit.vision.text

import android.graphics.Bitmap
import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import java.io.File

interface TextRecognizerOptionsInterface

class Text(val textBlocks: List<TextBlock>) {
    val text: String get() = textBlocks.joinToString("\n") { it.text }
    class TextBlock(val lines: List<Line>) { val text: String get() = lines.joinToString("\n") { it.text } }
    class Line(val elements: List<Element>) { val text: String get() = elements.joinToString(" ") { it.text } }
    class Element(val text: String, val boundingBox: Rect?)
}

class TextRecognizer {
    fun process(image: InputImage): Task<Text> {
        val task = Task<Text>()
        Thread {
            try { task.complete(recognize(image.bitmap), null) } catch (e: Exception) { task.complete(null, e) }
        }.start()
        return task
    }

    /** tesseract's TSV rows: level, page, block, paragraph, line, word, left, top, width, height, conf, text. */
    private fun recognize(bitmap: Bitmap): Text {
        val png = File.createTempFile("ocr", ".png")
        try {
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val builder = ProcessBuilder("tesseract", png.path, "stdout", "tsv").redirectError(ProcessBuilder.Redirect.DISCARD)
            builder.environment()["OMP_THREAD_LIMIT"] = "1"
            val process = builder.start()
            val rows = process.inputStream.bufferedReader().readLines().drop(1).map { it.split('\t') }
                .filter { it.size >= 12 && it[0] == "5" && it[11].isNotBlank() }
            if (process.waitFor() != 0) throw IllegalStateException("tesseract failed")
            val blocks = rows.groupBy { it[2] }.values.map { blockRows ->
                Text.TextBlock(blockRows.groupBy { it[3] + "/" + it[4] }.values.map { lineRows ->
                    Text.Line(lineRows.map {
                        val (l, t, w, h) = it.subList(6, 10).map(String::toInt)
                        Text.Element(it[11], Rect(l, t, l + w, t + h))
                    })
                })
            }
            return Text(blocks)
        } finally {
            png.delete()
        }
    }
}

object TextRecognition {
    @JvmStatic
    fun getClient(options: TextRecognizerOptionsInterface) = TextRecognizer()
}

/*
 * Shares mutable MIME-type values: a PNG default and eight null slots.
 */
package hindi.chat.keyboard.helper

object KeyboardConstant {
    var MIME_TYPE = "image/png"
    var mimeTypes: Array<String?> = arrayOfNulls(8)

}

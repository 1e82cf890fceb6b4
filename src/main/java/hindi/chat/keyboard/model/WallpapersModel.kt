/*
 * Mutable holder pairing a theme name with three image strings.
 */
package hindi.chat.keyboard.model

data class WallpapersModel(var themeName: String, var Img0: String, var Img: String,var Img2: String)

package hindi.chat.keyboard.update.keyboardUi.utils

/** Set by the language screens as they hand on: true when the next button was used. */
var show_Selected_Theme_Intent = false

/** Whether the accessibility tutorial was completed; picks the tutorial or the get-started screen. */
var tutCompltdFromAccesebility = false

package premium

/** Marks a screen that handles the back press itself (NoAttemptsActivity: back to the translation or the main screen). */
interface BackPressHandler

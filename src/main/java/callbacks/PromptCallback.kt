package callbacks

/**
 * Observer of MainActivity's saved prompts, like ActionDispatcher and ListCallback for its
 * translation history and chats: kind 0 only reads the list's size.
 */
class PromptCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        (obj as List<*>).size
    }
}

/*
 * Callback that receives the string of the tapped sticker category item.
 */
package hindi.chat.keyboard.update.keyboardUi;

public interface RefreshCategoryListener {
    void fun(String category);
}

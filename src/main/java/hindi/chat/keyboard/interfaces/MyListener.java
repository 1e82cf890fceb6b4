/*
 * Declares three int-keyed callbacks, one of which also takes three strings. DefaultImpls supplies
 * empty static versions that take the listener first, which implementers can call to get no-op
 * behavior.
 */
package hindi.chat.keyboard.interfaces;

public interface MyListener {
    void setBackTheme(int i, String name, String name2, String newImg);

    void setTheme(int i);

    void setTypeFace(int i);

    public final class DefaultImpls {
        public static void setTheme(MyListener myListener, int i) {
        }

        public static void setTypeFace(MyListener myListener, int i) {
        }

        public static void setBackTheme(MyListener myListener, int i, String name, String name2, String newImg) {
        }
    }
}

/*
 * Abstract base combining a margin layout-params type with one extra int, a one-method callback
 * interface, and hooks for context, key events, visibility, title and subtitle; non-abstract hooks
 * do nothing or return false or null, so subclasses override only what they support.
 */
package i;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;

public abstract class a_2 {

    public static class a_3 extends ViewGroup.MarginLayoutParams {
        public int a;

        /**
         * Generic params have no extra int to copy, so it is reset to 0.
         */
        public a_3(ViewGroup.LayoutParams source) {
            super(source);
            this.a = 0;
        }

        /**
         * Field a keeps Java's default of 0 in this and the next constructor.
         */
        public a_3(int width, int height) {
            super(width, height);
        }

        public a_3(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        /**
         * Copies the margins, then the extra int, from the source.
         */
        public a_3(a_3 source) {
            super((ViewGroup.MarginLayoutParams) source);
            this.a = 0;
            this.a = source.a;
        }
    }

    public void h() {
    }

    public interface b_2 {
        void a();
    }

    @Deprecated
    public static abstract class c_2 {
    }

    public abstract Context e();

    public abstract void g();

    public abstract boolean i(int keyCode, KeyEvent event);

    public boolean j(KeyEvent event) {
        return false;
    }

    public abstract void c(boolean visible);

    public abstract void l(boolean enable);

    public abstract void m(boolean enable);

    public abstract void n(boolean enabled);

    public abstract void o(CharSequence subtitle);

    public abstract void p(CharSequence title);

    /**
     * Returns null unless a subclass overrides it.
     */
    public m.a_2 q(e_2.e_3 callback) {
        return null;
    }

    public boolean a() {
        return false;
    }

    public abstract boolean b();

    public boolean f() {
        return false;
    }

    public boolean k() {
        return false;
    }

    public abstract int d();
}

/*
 * Holds a shared table of thirteen integer attribute resource ids. Only the reference is final, so
 * its elements can still be overwritten.
 */
package app.theme.attrs;

public final class ThemeAttrs {

    public static final int[] attrIds = {
            16843071,
            16843072,
            2130968752,
            2130968753,
            2130968754,
            2130968756,
            2130968757,
            2130968758,
            2130968930,
            2130968931,
            2130968933,
            2130968934,
            2130968936,
    };
}

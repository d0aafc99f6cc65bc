/*
 * Creates a Typeface from one font family object by calling Typeface's
 * createFromFamiliesWithDefault through reflection.
 */
package app.font.compat;

import android.graphics.Typeface;

import app.font.compat.j_2;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Font compat factory that creates typefaces through Typeface's
 * createFromFamiliesWithDefault method, looked up by reflection.
 */
public final class FamiliesTypefaceFactory extends j_2 {
    @Override
    public Typeface t(Object font) {
        try {
            // Wraps the font in a one-element array of element type g and passes it, with
            // "sans-serif" and -1 twice, to a static reflective call.
            final Object fonts = Array.newInstance(g, 1);
            Array.set(fonts, 0, font);
            return (Typeface) m.invoke(null, fonts,
                    "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Method y(final Class fontClass) throws NoSuchMethodException {
        final Class<Typeface> typefaceClass = Typeface.class;
        // A throwaway one-element array of fontClass gives the array class needed as the first
        // parameter type of the lookup.
        final Object fonts = Array.newInstance(fontClass, 1);
        final Method create = typefaceClass.getDeclaredMethod(
                "createFromFamiliesWithDefault", fonts.getClass(), String.class, int.class,
                int.class);
        create.setAccessible(true);
        return create;
    }
}

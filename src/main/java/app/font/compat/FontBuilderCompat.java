/*
 * Builds Typefaces with the public Font and FontFamily builder API from a resource font entry,
 * from content-provider font files, or from one font resource. Each loader adds every font that
 * loads to one FontFamily and picks the font closest to the requested style with findBestFont. It
 * then sets that font's style on a CustomFallbackBuilder typeface. A family with no loaded fonts,
 * or any other exception, yields null, and the stream and weighted-pick methods throw instead.
 */
package app.font.compat;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

/**
 * Font compat factory for Font and FontFamily builder API.
 *
 * Use the public API introduced in Android 10.
 */
public final class FontBuilderCompat extends m9.c_2 {
    public FontBuilderCompat() {
        super(5);
    }

    /**
     * Scores each font with styleDistance and keeps the lowest; ties keep the earlier font because
     * the comparison is strict. The family must hold at least one font, since getFont(0) is read
     * first. Example: Typeface.BOLD wants weight 700 upright, so a 400 italic font scores 3 + 2 =
     * 5, while a 700 upright font scores 0 and wins.
     */
    public static Font findBestFont(final FontFamily fontFamily, final int style) {
        final FontStyle want = new FontStyle(
                ((style & Typeface.BOLD) == 0) ? FontStyle.FONT_WEIGHT_NORMAL
                        : FontStyle.FONT_WEIGHT_BOLD,
                ((style & Typeface.ITALIC) == 0) ? FontStyle.FONT_SLANT_UPRIGHT
                        : FontStyle.FONT_SLANT_ITALIC);
        Font bestFont = fontFamily.getFont(0);
        int bestScore = styleDistance(want, bestFont.getStyle());
        for (int i = 1; i < fontFamily.getSize(); ++i) {
            final Font font = fontFamily.getFont(i);
            final int s = styleDistance(want, font.getStyle());
            if (s < bestScore) {
                bestScore = s;
                bestFont = font;
            }
        }
        return bestFont;
    }

    public static int styleDistance(
            final FontStyle s1, final FontStyle s2) {
        // Integer division counts whole 100-weight steps, so 700 against 650 gives 0 and 700
        // against 400 gives 3; a slant mismatch costs 2, the same as 200 of weight.
        final int weightDistance = Math.abs(s1.getWeight() - s2.getWeight()) / 100;
        final int slantDistance = s1.getSlant() == s2.getSlant() ? 0 : 2;
        return slantDistance + weightDistance;
    }

    @Override
    public Typeface b(final Context context,
            final d0.f_2 entry, final Resources resources,
            final int style) {
        try {
            FontFamily.Builder builder = null;
            for (final d0.g_2 font : entry.a) {
                // Each font loads in its own try, so an IOException drops only that font; the
                // first font that loads seeds the FontFamily.Builder, whose constructor needs a
                // font.
                try {
                    final Font androidFont = new Font.Builder(resources, font.f)
                            .setWeight(font.b)
                            .setSlant(font.c
                                    ? FontStyle.FONT_SLANT_ITALIC
                                    : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(font.e)
                            .setFontVariationSettings(font.d)
                            .build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(androidFont);
                    } else {
                        builder.addFont(androidFont);
                    }
                } catch (IOException e) {
                    // Skip fonts that fail to load.
                }
            }
            // No font loaded, so there is no family to build.
            if (builder == null) {
                return null;
            }
            final FontFamily family = builder.build();
            final Font bestFont = findBestFont(family, style);
            // The typeface takes the chosen font's own style rather than the requested one, so the
            // reported style matches a font that is really in the family.
            return new Typeface.CustomFallbackBuilder(family)
                    .setStyle(bestFont.getStyle())
                    .build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public j0.h_2 j(
            final int target, final j0.h_2[] weightedFonts) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public Typeface c(final Context context,
            final j0.h_2[] weightedFonts,
            final int style) {
        final ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily.Builder builder = null;
            for (final j0.h_2 font : weightedFonts) {
                // try-with-resources closes each descriptor after its Font is built; a null
                // descriptor skips that entry, just as a failed open does.
                try (ParcelFileDescriptor fd = resolver.openFileDescriptor(font.a, "r", null)) {
                    if (fd != null) {
                        final Font androidFont = new Font.Builder(fd)
                                .setWeight(font.c)
                                .setSlant(font.d
                                        ? FontStyle.FONT_SLANT_ITALIC
                                        : FontStyle.FONT_SLANT_UPRIGHT)
                                .setTtcIndex(font.b)
                                .build();
                        if (builder == null) {
                            builder = new FontFamily.Builder(androidFont);
                        } else {
                            builder.addFont(androidFont);
                        }
                    }
                } catch (IOException e) {
                    // Skip fonts that fail to open or load.
                }
            }
            if (builder == null) {
                return null;
            }
            final FontFamily family = builder.build();
            final Font bestFont = findBestFont(family, style);
            return new Typeface.CustomFallbackBuilder(family)
                    .setStyle(bestFont.getStyle())
                    .build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Typeface e(
            final Context context, final InputStream inputStream) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public Typeface g(final Context context,
            final Resources resources, final int id, final String path,
            final int style) {
        try {
            // Only the resource id is used; path and the requested style are ignored, and the
            // typeface style comes from the font itself.
            final Font font = new Font.Builder(resources, id).build();
            final FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }
}

/*
 * Holds two fixed arrays of theme attribute ids; their order defines the index each attribute
 * takes in any array built from them.
 */
package app.di;

import translate.photo.translator.all.language.voice.translation.free.app.R;

public abstract class ResourceIds {

    
    public static final int[] layoutAttrs = new int[]{R.attr.layoutAttr1, R.attr.layoutAttr2, R.attr.layoutAttr3};

    
    public static final int[] styleAttrs = new int[]{R.attr.loadingHighlightColor, R.attr.loadingWideBar, R.attr.loadingLargeRadius, R.attr.loadingBarColor, R.attr.loadingSmallRadius};
}

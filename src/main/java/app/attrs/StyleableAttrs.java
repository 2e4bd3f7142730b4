package app.attrs;

/**
 * Order matters: a TypedArray obtained with these ids is indexed by array position.
 */
public final class StyleableAttrs {
    // Attribute resource ids of the styleable
    public static final int[] attrIds = new int[] { 
        2130968993
    }; 
}

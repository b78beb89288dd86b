/*
 * Maps five font styles to Typefaces and applies them to TextViews whose XML sets the custom font
 * attribute. applyTo reads that attribute, turns its string into an enum constant by exact name,
 * and pairs it with the textStyle attribute. Typefaces are built lazily once into a static map
 * shared by all constants: system sans-serif families on Jelly Bean and later, otherwise TTF files
 * from the assets fonts folder.
 */
package com.zaldara.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zaldara.R;
import com.zaldara.utils.AttributeUtils;

import java.util.EnumMap;

public enum PSFont {

    LIGHT_SANS,
    REGULAR_SANS,
    CONDENSED_SANS,
    BOLD_CONDENSED_SANS,
    BOLD_SANS;

    /**
     * Stays null until the first getTypeface call; after that the same map is reused rather than
     * rebuilt.
     */
    private static EnumMap<PSFont, Typeface> typefaces = null;

    public static void applyTo(TextView textView, AttributeSet set, int attr, int defStyle) {
        int[] fontAttrs = new int[] { R.attr.font };
        String fontString = AttributeUtils.getStyledStringAttribute(textView.getContext(), set, attr, defStyle, fontAttrs, 0);
        if (fontString != null) {
            // valueOf needs the exact constant name, such as "BOLD_SANS"; any other string throws
            // IllegalArgumentException.
            PSFont font = PSFont.valueOf(fontString);
            int[] attrs = new int[] { android.R.attr.textStyle };
            int textStyle = AttributeUtils.getStyledIntAttribute(textView.getContext(), set, attr, defStyle, attrs, 0, Typeface.NORMAL);
            textView.setTypeface(font.getTypeface(textView.getContext()), textStyle);
        }

    }

    private static void ensureLoaded(Context context) {
        if (typefaces == null) {
            typefaces = new EnumMap<>(PSFont.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                typefaces.put(LIGHT_SANS, Typeface.create("sans-serif-light", Typeface.NORMAL));
                typefaces.put(REGULAR_SANS, Typeface.create("sans-serif", Typeface.NORMAL));
                typefaces.put(BOLD_SANS, Typeface.create("sans-serif", Typeface.BOLD));
                typefaces.put(CONDENSED_SANS, Typeface.create("sans-serif-condensed", Typeface.NORMAL));
                typefaces.put(BOLD_CONDENSED_SANS, Typeface.create("sans-serif-condensed", Typeface.BOLD));
            }
            else {
                //try to load from assets
                typefaces.put(LIGHT_SANS, loadTtf(context, "Roboto-Light"));
                typefaces.put(REGULAR_SANS, loadTtf(context, "Roboto-Regular"));
                typefaces.put(BOLD_SANS, loadTtf(context, "Roboto-Bold"));
                typefaces.put(CONDENSED_SANS, loadTtf(context, "Roboto-Condensed"));
                typefaces.put(BOLD_CONDENSED_SANS, loadTtf(context, "Roboto-BoldCondensed"));
            }
        }

    }

    private static Typeface loadTtf(Context context, String font){
        // For "Roboto-Light" this opens fonts/Roboto-Light.ttf from the app's assets.
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + font + ".ttf");
    }

    public Typeface getTypeface(Context context) {
        ensureLoaded(context);
        Typeface typeface = typefaces.get(this);
        // Both branches of ensureLoaded put an entry for every one of the five constants, so this
        // only triggers if the map lacks one.
        if (typeface == null) {
            throw new IllegalArgumentException("No typeface registered for style: " + this.name());
        }
        return typeface;
    }
}

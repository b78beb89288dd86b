/*
 * Reads one value from a view's XML attributes, resolved against a default style attribute and a
 * default style resource, and recycles the TypedArray before returning it.
 */
package com.zaldara.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class AttributeUtils {
    public static String getStyledStringAttribute(Context context, AttributeSet set, int attr, int defStyle, int[] attrArray, int index) {
        TypedArray styledAttributes = context.obtainStyledAttributes(set, attrArray, attr, defStyle);
        String string = styledAttributes.getString(index);
        // The string is already read out, so recycling here leaves the returned value usable.
        styledAttributes.recycle();
        return string;

    }

    public static int getStyledIntAttribute(Context context, AttributeSet set, int attr, int defStyle, int[] attrArray, int index, int defaultValue) {
        TypedArray styledAttributes = context.obtainStyledAttributes(set, attrArray, attr, defStyle);
        // Falls back to defaultValue when no source defines the attribute.
        int anInt = styledAttributes.getInt(index, defaultValue);
        styledAttributes.recycle();
        return anInt;
    }
}

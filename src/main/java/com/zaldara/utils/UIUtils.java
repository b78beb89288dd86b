package com.zaldara.utils;

import android.content.Context;

public class UIUtils {
    /**
     * Converts density-independent pixels to pixels by the display's density.
     */
    public static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}

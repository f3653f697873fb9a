// Stand-in for SmartTable (com.bin.david.form): a small working replacement, written from the app's call sites.
package com.bin.david.form.data.style;

/** Text size, in pixels, that every table draws with. */
public class FontStyle {

    private static int defaultTextSize = 32;

    public static void setDefaultTextSize(int size) {
        defaultTextSize = size;
    }

    public static int getDefaultTextSize() {
        return defaultTextSize;
    }
}

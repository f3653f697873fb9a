// Stand-in for MPAndroidChart (com.github.mikephil.charting): a small working replacement, written from the app's call sites.
package com.github.mikephil.charting.components;

/** Text drawn in the chart's bottom right corner. */
public class Description extends ComponentBase {

    private String text = "Description Label";

    public String getText() {
        return text;
    }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting): a small working replacement, written from the app's call sites.
package com.github.mikephil.charting.data;

/** One slice of a pie: its value and label. */
public class PieEntry {

    private final float value;
    private final String label;

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }

    /** The app passes whole-number counts as the value. */
    public PieEntry(int value, String label) {
        this((float) value, label);
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}

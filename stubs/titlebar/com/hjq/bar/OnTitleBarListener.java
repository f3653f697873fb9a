// Stand-in for TitleBar (com.hjq.bar): a small working replacement, written from the app's call sites.
package com.hjq.bar;

/** Clicks on the three parts of a {@link TitleBar}; every method has an empty default. */
public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {}

    default void onTitleClick(TitleBar titleBar) {}

    default void onRightClick(TitleBar titleBar) {}
}

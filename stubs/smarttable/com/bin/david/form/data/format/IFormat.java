// Stand-in for SmartTable (com.bin.david.form): a small working replacement, written from the app's call sites.
package com.bin.david.form.data.format;

/** Turns a cell value into the text shown in the table. */
public interface IFormat<T> {

    String format(T t);
}

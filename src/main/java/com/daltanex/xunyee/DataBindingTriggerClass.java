/*
 * Declares an empty public class with no fields or methods.
 */
package com.daltanex.xunyee;

public class DataBindingTriggerClass {
}

/*
 * Holds the integer ids the binding classes use for bindable variables and properties: setVariable
 * compares incoming ids against them, and notifyPropertyChanged reports changes with them.
 */
package com.daltanex.xunyee;

public class BR {
  /**
   * In data binding, id 0 stands for every property at once.
   */
  public static final int _all = 0;

  public static final int brand = 1;

  public static final int brandCount = 2;

  public static final int chatModel = 3;

  public static final int checkInfo = 4;

  public static final int fansCheck = 5;

  public static final int info = 6;

  public static final int isLogin = 7;

  public static final int item = 8;

  public static final int m = 9;

  public static final int messageCount = 10;

  public static final int mineAvatar = 11;

  public static final int newBrandCount = 12;

  public static final int person = 13;

  public static final int personAvatar = 14;

  public static final int personName = 15;

  public static final int topic = 16;

  public static final int unread = 17;

  public static final int vipCenter = 18;
}

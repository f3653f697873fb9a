/*
 * Round image that, when clicked, opens a brand link held in url and passes title along for an
 * in-app page. The constructor installs a click listener built from the context and this view.
 * openBrand does the navigation and does nothing while url is null.
 */
package com.daltanex.xunyee.view.custom;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.AttributeSet;

import com.daltanex.xunyee.view.BrandActivity;

import contextclick.ContextClickListener;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class BrandAvatar extends RoundImageView {
  public static final int DEFAULT_FLAGS;
  public String title;
  public String url;

  static {
    DEFAULT_FLAGS = 0;
  }

  // Opens the url in the Taobao app when it is installed; otherwise sends the user to the
  // store page and shows the url in BrandActivity.
  public final void openBrand() {
    String urlString = this.url;
    if (urlString != null) {
      // packageName starts empty, so the comparison below never matches and the installed check
      // always runs; the variable is then reused for the market link.
      String packageName = "";
      int installed;
      if (!Intrinsics.areEqual(packageName, "com.taobao.taobao")) {

        try {
          // getApplicationInfo throws NameNotFoundException when the package is absent, and that
          // exception is what selects the not-installed path.
          this.getContext().getPackageManager().getApplicationInfo("com.taobao.taobao", 8192);
          installed = 1;
        } catch (PackageManager.NameNotFoundException e) {
          packageName = "market://details?id=com.taobao.taobao";
          Uri marketUri = Uri.parse(packageName);
          Intent marketIntent = new Intent("android.intent.action.VIEW", marketUri);
          this.getContext().startActivity(marketIntent);
          installed = 0;
        }
      } else {
        installed = 0;
      }

      // installed is 1 only when the lookup succeeded. In that case url goes to the system as a
      // VIEW intent; otherwise BrandActivity receives url and title as extras.
      if (installed != 0) {
        Intent intent_1 = new Intent();
        intent_1.setAction("android.intent.action.VIEW");
        Uri uri_1 = Uri.parse(urlString);
        intent_1.setData(uri_1);
        intent_1.setFlags(268435456);
        this.getContext().startActivity(intent_1);
      } else {
        Context context_1 = this.getContext();
        Intent intent_2 = new Intent(context_1, BrandActivity.class);
        intent_2.putExtra("url", urlString);
        intent_2.putExtra("title", this.title);
        this.getContext().startActivity(intent_2);
      }
    }
  }

  public BrandAvatar(Context context, AttributeSet set) {
    super(context, set);
    // title starts empty, so BrandActivity gets an empty extra rather than null when no title was
    // set.
    title = "";
    new LinkedHashMap();
    this.setOnClickListener(new ContextClickListener(2, context, this));
  }
}

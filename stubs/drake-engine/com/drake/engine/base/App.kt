// Stand-in for Engine (com.drake.engine): a small working replacement, written from the app's call sites.
package com.drake.engine.base

import android.app.Application

/** The application, for code without a Context at hand; the app's Application assigns it in onCreate. */
lateinit var app: Application

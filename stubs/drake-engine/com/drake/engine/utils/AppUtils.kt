// Stand-in for Engine (com.drake.engine): a small working replacement, written from the app's call sites.
package com.drake.engine.utils

import androidx.core.content.pm.PackageInfoCompat
import com.drake.engine.base.app

object AppUtils {
    /** The installed app's versionCode. */
    fun getAppVersionCode(): Long =
        PackageInfoCompat.getLongVersionCode(app.packageManager.getPackageInfo(app.packageName, 0))
}

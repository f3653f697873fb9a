package com.daltanex.xunyee.utils

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.daltanex.xunyee.constants.UserConfig

// Saved theme mode: 0 = light, 1 = dark, 2 = follow system
object ThemeModeManager {
    fun applySavedThemeMode() {
        // Any stored value other than 0 or 1 maps to follow system.
        AppCompatDelegate.setDefaultNightMode(toNightMode(UserConfig.themeMode))
    }

    fun isFollowSystemEnabled(): Boolean {
        return UserConfig.themeMode == 2
    }

    fun isDarkModeEnabled(context: Context): Boolean {
        // Unknown values behave like 2 and read the current system setting.
        return when (UserConfig.themeMode) {
            0 -> false
            1 -> true
            else -> isSystemDarkMode(context)
        }
    }

    /**
     * darkModeEnabledWhenDisabled is ignored when enabled is true.
     */
    fun setFollowSystemEnabled(enabled: Boolean, darkModeEnabledWhenDisabled: Boolean = false) {
        UserConfig.themeMode = when {
            enabled -> 2
            darkModeEnabledWhenDisabled -> 1
            else -> 0
        }
        applySavedThemeMode()
    }

    fun setDarkModeEnabled(enabled: Boolean) {
        // Choosing an explicit mode always turns follow system off.
        UserConfig.themeMode = if (enabled) {
            1
        } else {
            0
        }
        applySavedThemeMode()
    }

    private fun isSystemDarkMode(context: Context): Boolean {
        // Keeps only the night bits of uiMode.
        return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
    }

    private fun toNightMode(themeMode: Int): Int {
        return when (themeMode) {
            0 -> AppCompatDelegate.MODE_NIGHT_NO
            1 -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
    }
}

/*
 * Keeps the user's theme choice in UserConfig.themeMode and applies it through AppCompatDelegate's
 * default night mode. Each setter writes the stored value first and then reapplies it, so the
 * stored and applied modes stay in step. Any value other than light or dark is treated as follow
 * system.
 */
package com.daltanex.xunyee.utils

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.daltanex.xunyee.constants.UserConfig

// Saved theme mode: 0 = light, 1 = dark, 2 = follow system
object ThemeModeManager {
    fun applySavedThemeMode() {
        AppCompatDelegate.setDefaultNightMode(toNightMode(UserConfig.themeMode))
    }

    fun isFollowSystemEnabled(): Boolean {
        return UserConfig.themeMode == UserConfig.THEME_MODE_FOLLOW_SYSTEM
    }

    /**
     * In follow-system mode the answer comes from the current configuration's night bits, not from
     * the stored value.
     */
    fun isDarkModeEnabled(context: Context): Boolean {
        return when (UserConfig.themeMode) {
            UserConfig.THEME_MODE_LIGHT -> false
            UserConfig.THEME_MODE_DARK -> true
            else -> isSystemDarkMode(context)
        }
    }

    /**
     * darkModeEnabledWhenDisabled only matters when enabled is false, where it chooses dark over
     * light.
     */
    fun setFollowSystemEnabled(enabled: Boolean, darkModeEnabledWhenDisabled: Boolean = false) {
        UserConfig.themeMode = when {
            enabled -> UserConfig.THEME_MODE_FOLLOW_SYSTEM
            darkModeEnabledWhenDisabled -> UserConfig.THEME_MODE_DARK
            else -> UserConfig.THEME_MODE_LIGHT
        }
        applySavedThemeMode()
    }

    fun setDarkModeEnabled(enabled: Boolean) {
        UserConfig.themeMode = if (enabled) {
            UserConfig.THEME_MODE_DARK
        } else {
            UserConfig.THEME_MODE_LIGHT
        }
        applySavedThemeMode()
    }

    private fun isSystemDarkMode(context: Context): Boolean {
        // Masks uiMode down to its night bits, dropping the UI type bits, and compares them with
        // the night-yes value.
        return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
    }

    private fun toNightMode(themeMode: Int): Int {
        return when (themeMode) {
            UserConfig.THEME_MODE_LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            UserConfig.THEME_MODE_DARK -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
    }
}

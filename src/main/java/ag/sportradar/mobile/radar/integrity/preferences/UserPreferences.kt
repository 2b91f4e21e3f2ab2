/*
 * Wraps shared preferences to record the chosen language and the PIN, and to report whether each
 * was set.
 */
package ag.sportradar.mobile.radar.integrity.preferences

import ag.sportradar.mobile.radar.integrity.ui.langselection.SupportedLanguage
import android.content.SharedPreferences
import javax.inject.Inject

class UserPreferences @Inject constructor(private val preferences: SharedPreferences) {
    /**
     * Only checks for the key, so any stored value, even an empty one, counts as set.
     */
    fun hasSelectedLanguage() = preferences.contains("language")
    fun hasPin() = preferences.contains("pin")
    /**
     * Saves the enum constant's name, for example "German", and apply writes asynchronously.
     */
    fun storeLanguage(language: SupportedLanguage) = preferences.edit().putString("language", language.name).apply()
    fun storePin(pin: String) = preferences.edit().putString("pin", pin).apply()
}

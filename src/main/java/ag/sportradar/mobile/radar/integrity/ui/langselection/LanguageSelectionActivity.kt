/*
 * Lists the configured languages as radio buttons, and tapping one saves its enum name and lets
 * the app's navigation choose the next screen.
 */
package ag.sportradar.mobile.radar.integrity.ui.langselection

import ag.sportradar.mobile.radar.integrity.app.*
import android.widget.*

enum class SupportedLanguage { English, German, Spanish, French }

/**
 * icon is a drawable id shown left of the label, label is a string id, and selected defaults to
 * false.
 */
class LanguageItem(val id: SupportedLanguage, val icon: Int, val label: Int, val selected: Boolean = false)

class LanguageSelectionActivity : IntegrityActivity() {
    override fun show() {
        val languages = RadioGroup(this)
        for (item in settings.languages) languages.addView(RadioButton(this).apply {
            setText(item.label)
            setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0)
            isChecked = item.selected
            // A click, not a check change, drives this, so tapping an already checked button still
            // saves and navigates.
            setOnClickListener {
                userPreferences.storeLanguage(item.id)
                settings.navigation.proceedFromLanguageSelection(context, userPreferences)
            }
        })
        setContentView(languages)
    }

    companion object : ActivityStarter(LanguageSelectionActivity::class.java)
}

/*
 * Defines the base application and activity types the integrity screens share, plus the settings
 * object that configures them. A concrete application supplies the injector, regulation provider
 * and settings, and applicationInjector hands the app to that injector so Dagger can populate each
 * IntegrityActivity. Every activity receives settings and userPreferences by injection, then
 * builds its UI in show(). Screens open one another through companion ActivityStarter objects,
 * while AppNavigation decides where splash and language selection lead.
 */
package ag.sportradar.mobile.radar.integrity.app

import ag.sportradar.mobile.radar.integrity.R
import ag.sportradar.mobile.radar.integrity.dependencies.IntegrityInjector
import ag.sportradar.mobile.radar.integrity.preferences.UserPreferences
import ag.sportradar.mobile.radar.integrity.ui.langselection.LanguageItem
import ag.sportradar.mobile.radar.integrity.ui.rules.RegulationData
import android.content.*
import android.os.Bundle
import dagger.android.*
import java.io.File
import javax.inject.Inject

abstract class IntegrityApp : DaggerApplication() {
    abstract val injector: IntegrityInjector
    abstract val regulationProvider: RegulationProvider
    abstract val settings: AppSettings
    /**
     * Each menu item holds a string resource id, and MainActivity shows these titles when settings
     * lists them.
     */
    val rulesItem = MenuItem(R.string.screen_type_rules)
    val faqItem = MenuItem(R.string.screen_type_faq)
    val reportItem = MenuItem(R.string.screen_type_report)
    val sentReportsItem = MenuItem(R.string.screen_type_sent_reports)
    val languagesItem = MenuItem(R.string.screen_type_languages)
    val privacyNoticeItem = MenuItem(R.string.screen_type_privacy_notice)
    val termsAndConditionsItem = MenuItem(R.string.screen_type_terms_and_conditions)

    override fun applicationInjector() = injector.create(this)
}

abstract class IntegrityActivity : DaggerActivity() {
    @Inject lateinit var settings: AppSettings
    @Inject lateinit var userPreferences: UserPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        // DaggerActivity injects the fields inside onCreate, so show() must come after this call
        // or settings and userPreferences are not yet initialised.
        super.onCreate(savedInstanceState)
        show()
    }

    abstract fun show()
}

open class ActivityStarter(private val activity: Class<*>) {
    /**
     * Builds an explicit intent for the stored class, so a companion object extending this can
     * open its activity from any context.
     */
    fun start(context: Context) = context.startActivity(Intent(context, activity))
}

class MenuItem(val title: Int)

/**
 * Holds resource ids for one onboarding page: a drawable and two strings.
 */
class PageItem(val image: Int, val title: Int, val description: Int)

interface RegulationProvider {
    fun mapRegulationData(title: String, content: String, isHtml: Boolean): RegulationData
}

abstract class AppNavigation {
    abstract fun proceedFromSplash(context: Context, userPreferences: UserPreferences)
    abstract fun proceedFromLanguageSelection(context: Context, userPreferences: UserPreferences)
}

class AppSettings(
    val menuItems: List<MenuItem>, flag: Boolean, text: String, val navigation: AppNavigation,
    val languages: List<LanguageItem>, count: Int, time: Long, option: Boolean,
    val customReport: (File, Map<String, String>) -> File, isShowReportTime: Boolean, val onboardingList: List<PageItem>
)

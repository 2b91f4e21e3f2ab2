/*
 * Configures this app variant by supplying the dependency injector, the regulation text mapper,
 * the app settings and the navigation rules that the shared IntegrityApp base reads through its
 * overridden properties. The injector creates the Dagger component with the application and a
 * fixed API endpoint. The settings bundle the menu items, four selectable languages, a custom
 * report builder and four onboarding pages. FIFAAppNavigation decides which screen follows the
 * splash and the language selection, based on what UserPreferences reports as already set up.
 */
package ag.sportradar.mobile.radar.fifa

import ag.sportradar.mobile.radar.fifa.report.CustomReport
import ag.sportradar.mobile.radar.integrity.app.AppNavigation
import ag.sportradar.mobile.radar.integrity.app.AppSettings
import ag.sportradar.mobile.radar.integrity.app.IntegrityApp
import ag.sportradar.mobile.radar.integrity.app.PageItem
import ag.sportradar.mobile.radar.integrity.app.RegulationProvider
import ag.sportradar.mobile.radar.integrity.auth.AuthSelectionActivity
import ag.sportradar.mobile.radar.integrity.dependencies.IntegrityComponent
import ag.sportradar.mobile.radar.integrity.dependencies.IntegrityInjector
import ag.sportradar.mobile.radar.fifa.dependencies.DaggerFIFAIntegrityComponent
import ag.sportradar.mobile.radar.integrity.preferences.UserPreferences
import ag.sportradar.mobile.radar.integrity.ui.home.MainActivity
import ag.sportradar.mobile.radar.integrity.ui.langselection.LanguageItem
import ag.sportradar.mobile.radar.integrity.ui.langselection.LanguageSelectionActivity
import ag.sportradar.mobile.radar.integrity.ui.langselection.SupportedLanguage
import ag.sportradar.mobile.radar.integrity.ui.rules.RegulationData
import ag.sportradar.mobile.radar.integrity.ui.welcome.WelcomeActivity

import android.content.Context

class FIFAIntegrityApp : IntegrityApp() {

    /**
     * The lazy delegate creates the injector object once, but each call to create builds a new
     * component.
     */
    override val injector by lazy {
        object : IntegrityInjector {
            /**
             * The application and the endpoint are both bound as instances, so modules in the
             * graph can inject them directly.
             */
            override fun create(integrityApp: IntegrityApp): IntegrityComponent =
                DaggerFIFAIntegrityComponent
                    .builder()
                    .application(integrityApp)
                    .endpointUrl("https://radarapp.integrity.sportradar.com/api/v2/")
                    .build()
        }
    }

    /**
     * This is a custom getter, so every read returns a new provider object; the provider keeps no
     * state.
     */
    override val regulationProvider: RegulationProvider
        get() = object : RegulationProvider {
            // Only the title changes: it is upper-cased with the default locale, so "Rules"
            // becomes "RULES", while content and isHtml pass through unchanged.
            override fun mapRegulationData(title: String, content: String, isHtml: Boolean): RegulationData {
                return RegulationData(
                    title.toUpperCase(),
                    content,
                    isHtml
                )
            }
        }

    override val settings: AppSettings by lazy {
        // Built once on first access. English is the only language created with selected = true,
        // and the other three use LanguageItem's default. The customReport lambda only forwards
        // the files directory and sections to CustomReport.customReport. The onboarding pages are
        // listed as report, media files, rules and FAQ.
        AppSettings(
            mutableListOf(
                rulesItem,
                faqItem,
                reportItem,
                sentReportsItem,
                languagesItem,
                privacyNoticeItem,
                termsAndConditionsItem
            ),
            true,
            "",
            FIFAAppNavigation(),
            listOf(
                LanguageItem(
                    id = SupportedLanguage.English,
                    icon = R.drawable.flag_gb,
                    label = R.string.settings_language_english,
                    selected = true
                ),
                LanguageItem(
                    id = SupportedLanguage.German,
                    icon = R.drawable.flag_de,
                    label = R.string.settings_language_german
                ),
                LanguageItem(
                    id = SupportedLanguage.Spanish,
                    icon = R.drawable.flag_es,
                    label = R.string.settings_language_spanish
                ),
                LanguageItem(
                    id = SupportedLanguage.French,
                    icon = R.drawable.flag_fr,
                    label = R.string.settings_language_french
                )
            ),
            2,
            0L,
            true,
            customReport = { filesDir, sections ->
                CustomReport.customReport(
                    filesDir,
                    sections
                )
            },
            isShowReportTime = true,
            onboardingList = listOf(
                PageItem(
                    R.drawable.welcome_report,
                    R.string.screen_type_report,
                    R.string.welcome_description_report
                ),
                PageItem(
                    R.drawable.welcome_media,
                    R.string.screen_type_media_files,
                    R.string.welcome_description_media_files
                ),
                PageItem(
                    R.drawable.welcome_rules,
                    R.string.screen_type_rules,
                    R.string.welcome_description_rules
                ),
                PageItem(
                    R.drawable.welcome_faq,
                    R.string.screen_type_faq,
                    R.string.welcome_description_faq
                )
            )
        )
    }

    /**
     * The base AppNavigation calls these hooks to pick the next activity, and each branch starts
     * exactly one activity.
     */
    class FIFAAppNavigation : AppNavigation() {
        /**
         * The order of checks matters: a user with neither a language nor a PIN goes to language
         * selection first. PIN setup is reached only once a language is stored, and the main
         * screen only when both are present.
         */
        override fun proceedFromSplash(context: Context, userPreferences: UserPreferences) {
            when {
                !userPreferences.hasSelectedLanguage() ->
                    LanguageSelectionActivity.start(context)
                !userPreferences.hasPin() ->
                    AuthSelectionActivity.start(context)
                else ->
                    MainActivity.start(context)
            }
        }

        /**
         * userPreferences is ignored here, so the welcome screen always follows language
         * selection, even if a PIN already exists.
         */
        override fun proceedFromLanguageSelection(context: Context, userPreferences: UserPreferences) {
            WelcomeActivity.start(context)
        }
    }
}

/*
 * Declares the dependency-injection pieces: the injector factory the application implements,
 * modules providing SharedPreferences and AppSettings from the app, and one module per activity.
 * Each ContributesAndroidInjector entry lets Dagger generate a subcomponent for that activity. Any
 * activity extending IntegrityActivity needs such an entry reachable from the component, or
 * dagger.android throws when the activity tries to inject itself.
 */
package ag.sportradar.mobile.radar.integrity.dependencies

import ag.sportradar.mobile.radar.integrity.app.*
import ag.sportradar.mobile.radar.integrity.auth.AuthSelectionActivity
import ag.sportradar.mobile.radar.integrity.ui.home.MainActivity
import ag.sportradar.mobile.radar.integrity.ui.langselection.LanguageSelectionActivity
import ag.sportradar.mobile.radar.integrity.ui.splash.SplashActivity
import ag.sportradar.mobile.radar.integrity.ui.welcome.WelcomeActivity
import android.content.*
import dagger.*
import dagger.android.*

interface IntegrityComponent : AndroidInjector<IntegrityApp>

interface IntegrityInjector {
    fun create(integrityApp: IntegrityApp): IntegrityComponent
}

@Module
object DataModule {
    /**
     * UserPreferences writes the language and pin keys into the file named "integrity", and the
     * test reads that same name back.
     */
    @Provides fun sharedPreferences(app: IntegrityApp): SharedPreferences = app.getSharedPreferences("integrity", Context.MODE_PRIVATE)
}

@Module
object AppModule {
    /**
     * Settings come from the application's abstract property, so each concrete app chooses its own
     * configuration.
     */
    @Provides fun settings(app: IntegrityApp): AppSettings = app.settings
}

@Module
interface SplashActivityModule {
    @ContributesAndroidInjector fun splashActivity(): SplashActivity
}

@Module
interface AuthSelectionActivityModule {
    @ContributesAndroidInjector fun authSelectionActivity(): AuthSelectionActivity
}

@Module
interface LanguageSelectionActivityModule {
    @ContributesAndroidInjector fun languageSelectionActivity(): LanguageSelectionActivity
}

@Module
interface MainActivityModule {
    @ContributesAndroidInjector fun mainActivity(): MainActivity
}

@Module
interface WelcomeActivityModule {
    @ContributesAndroidInjector fun welcomeActivity(): WelcomeActivity
}

@Module
class DecryptionActivityModule

/*
 * Declares the singleton Dagger component for this variant, combining the shared data and app
 * modules, Android injection support and one module per activity. Its builder needs the
 * application and the endpoint URL as bound instances before build, and FIFAIntegrityApp's
 * injector supplies both.
 */
package ag.sportradar.mobile.radar.fifa.dependencies

import ag.sportradar.mobile.radar.integrity.app.IntegrityApp
import ag.sportradar.mobile.radar.integrity.dependencies.AppModule
import ag.sportradar.mobile.radar.integrity.dependencies.AuthSelectionActivityModule
import ag.sportradar.mobile.radar.integrity.dependencies.DataModule
import ag.sportradar.mobile.radar.integrity.dependencies.DecryptionActivityModule
import ag.sportradar.mobile.radar.integrity.dependencies.IntegrityComponent
import ag.sportradar.mobile.radar.integrity.dependencies.LanguageSelectionActivityModule
import ag.sportradar.mobile.radar.integrity.dependencies.MainActivityModule
import ag.sportradar.mobile.radar.integrity.dependencies.SplashActivityModule
import ag.sportradar.mobile.radar.integrity.dependencies.WelcomeActivityModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        DataModule::class,
        AppModule::class,
        AndroidInjectionModule::class,
        SplashActivityModule::class,
        AuthSelectionActivityModule::class,
        LanguageSelectionActivityModule::class,
        MainActivityModule::class,
        WelcomeActivityModule::class,
        DecryptionActivityModule::class
    ]
)
/**
 * Extending IntegrityComponent lets the generated DaggerFIFAIntegrityComponent be returned
 * wherever the shared component type is expected.
 */
interface FIFAIntegrityComponent : IntegrityComponent {
    @Component.Builder
    interface Builder {
        /**
         * If either instance is left unset, the generated builder fails at build time with an
         * IllegalStateException.
         */
        @BindsInstance
        fun application(application: IntegrityApp): Builder

        /**
         * This binds an unqualified String, so any other unqualified String binding in these
         * modules would be a duplicate-binding error.
         */
        @BindsInstance
        fun endpointUrl(endpointUrl: String): Builder

        fun build(): FIFAIntegrityComponent
    }
}

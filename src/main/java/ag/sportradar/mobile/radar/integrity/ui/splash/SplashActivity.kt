/*
 * Hands routing to the configured navigation, then finishes so that Back does not return to it.
 */
package ag.sportradar.mobile.radar.integrity.ui.splash

import ag.sportradar.mobile.radar.integrity.app.*

class SplashActivity : IntegrityActivity() {
    override fun show() {
        settings.navigation.proceedFromSplash(this, userPreferences)
        finish()
    }
}

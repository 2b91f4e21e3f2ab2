/*
 * Shows the onboarding pages as stacked text views, then a continue button that opens PIN entry.
 * Each page's title and description share one view, with its image above them.
 */
package ag.sportradar.mobile.radar.integrity.ui.welcome

import ag.sportradar.mobile.radar.integrity.R
import ag.sportradar.mobile.radar.integrity.app.*
import ag.sportradar.mobile.radar.integrity.auth.AuthSelectionActivity
import android.widget.*

class WelcomeActivity : IntegrityActivity() {
    override fun show() {
        val pages = LinearLayout(this)
        pages.orientation = LinearLayout.VERTICAL
        for (page in settings.onboardingList) pages.addView(TextView(this).apply {
            text = getString(page.title) + "\n" + getString(page.description)
            // The drawable goes in the top slot, so the image sits above the text.
            setCompoundDrawablesWithIntrinsicBounds(0, page.image, 0, 0)
        })
        pages.addView(Button(this).apply {
            setText(R.string.button_continue)
            // Welcome is not finished, so it remains beneath the PIN screen.
            setOnClickListener { AuthSelectionActivity.start(context) }
        })
        setContentView(pages)
    }

    companion object : ActivityStarter(WelcomeActivity::class.java)
}

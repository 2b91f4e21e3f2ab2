/*
 * Shows the configured menu as a single text view, with each item's string on its own line in
 * settings order.
 */
package ag.sportradar.mobile.radar.integrity.ui.home

import ag.sportradar.mobile.radar.integrity.app.*
import android.widget.TextView

class MainActivity : IntegrityActivity() {
    override fun show() {
        setContentView(TextView(this).apply { text = settings.menuItems.joinToString("\n") { getString(it.title) } })
    }

    companion object : ActivityStarter(MainActivity::class.java)
}

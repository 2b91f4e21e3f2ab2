/*
 * Robolectric tests drive the real app by starting whichever activity was last requested, or the
 * launcher if none was, and then reading the text of its content view. They check injection, the
 * first-run flow from language choice through onboarding and PIN to the menu, and the direct path
 * on a later launch. They also check the report writer and the regulation mapping.
 */
package ag.sportradar.mobile.radar.fifa

import ag.sportradar.mobile.radar.integrity.app.IntegrityActivity
import ag.sportradar.mobile.radar.integrity.ui.rules.RegulationData
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FIFAIntegrityAppTest {
    private val app get() = RuntimeEnvironment.getApplication() as FIFAIntegrityApp
    private lateinit var content: ViewGroup

    private fun open(): IntegrityActivity {
        // nextStartedActivity removes the intent it returns, so each open() consumes one queued
        // start and falls back to the launcher when none is queued.
        val intent = shadowOf(app).nextStartedActivity ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<IntegrityActivity>, intent)
        return activity.setup().get().also { content = it.findViewById<ViewGroup>(android.R.id.content)!! }
    }

    private fun screen() = open().let { shadowOf(content).innerText() }

    /**
     * Index counts children of the screen's root layout; on the language screen, index 1 is the
     * second button, German.
     */
    private fun view(index: Int) = (content.getChildAt(0) as ViewGroup).getChildAt(index) as TextView

    @Test
    fun startsTheAppAndInjectsTheLauncher() {
        assertEquals(app.settings, open().settings)
        assertEquals("DaggerFIFAIntegrityComponent", app.injector.create(app).javaClass.enclosingClass.simpleName)
    }

    @Test
    fun leadsANewUserToTheMenuAndLaterStraightToIt() {
        open()
        assertEquals("English Deutsch Español Français", screen())
        view(1).performClick()
        assertEquals("German", app.getSharedPreferences("integrity", 0).getString("language", ""))
        assertEquals("Report\nStay safe. Media files\nAdd proof. Rules\nKnow them. FAQ\nAsk us. Continue", screen())
        view(4).performClick()
        // Each open() consumes one queued start, so these calls step through the screens
        // navigation starts before the PIN screen.
        open()
        open()
        open()
        view(1).performClick()
        // Clicking with an empty field triggers the error branch in AuthSelectionActivity.
        assertEquals("Enter a PIN", view(0).error)
        view(0).text = "1"
        view(1).performClick()
        val menu = "Rules\nFAQ\nReport\nSent reports\nLanguages\nPrivacy notice\nTerms and conditions"
        assertEquals(menu, screen())
        open()
        assertEquals(menu, screen())
    }

    @Test
    fun writesTheReportAndMapsRegulations() {
        val file = app.settings.customReport(app.filesDir, mapOf("A" to "a", "B" to "b"))
        // Trace: "A\na\n" and "B\nb\n" joined by "\n" give "A\na\n\nB\nb\n", and the parent check
        // confirms the file lands in filesDir.
        assertEquals("${app.filesDir} A\na\n\nB\nb\n", "${file.parent} ${file.readText()}")
        assertEquals(RegulationData("RULES", "x", true), app.regulationProvider.mapRegulationData("Rules", "x", true))
    }
}

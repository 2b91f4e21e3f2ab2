/*
 * Asks for a PIN and, once one is entered, stores it and opens the main menu.
 */
package ag.sportradar.mobile.radar.integrity.auth

import ag.sportradar.mobile.radar.integrity.R
import ag.sportradar.mobile.radar.integrity.app.*
import ag.sportradar.mobile.radar.integrity.ui.home.MainActivity
import android.widget.*

class AuthSelectionActivity : IntegrityActivity() {
    override fun show() {
        val pin = EditText(this)
        pin.setHint(R.string.pin_hint)
        val next = Button(this)
        next.setText(R.string.button_continue)
        next.setOnClickListener {
            // An empty field only puts an error on the input, so nothing is stored and no screen
            // opens.
            if (pin.text.isEmpty()) {
                pin.error = getString(R.string.pin_empty)
            } else {
                userPreferences.storePin(pin.text.toString())
                // This screen is not finished, so it stays on the back stack under the menu.
                MainActivity.start(this)
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(pin)
            addView(next)
        })
    }

    companion object : ActivityStarter(AuthSelectionActivity::class.java)
}

package tj.teztar.deliver.ui.authorization

import android.app.Activity
import android.content.Intent

/** Opens T as the only screen of a new task and finishes this one. */
inline fun <reified T : Activity> Activity.switchTo() {
    startActivity(Intent(this, T::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    finish()
}

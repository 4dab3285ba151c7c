/*
 * Robolectric tests for the profile screen and its settings, run in MainActivity against
 * BackendStub's seeded courier. Before each test Backend starts and signs in, and after it the
 * stub is stopped. Screens are reached by navigating the host's controller and picked up with
 * shown(), which waits until the primary navigation fragment is of the wanted type. Outcomes are
 * then checked at the server through Backend.api(), either by reading the courier or by trying a
 * fresh login.
 */
package tj.teztar.deliver.profile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.ui.ActionsFragment
import backend.BackendStub
import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tj.teztar.deliver.App
import tj.teztar.deliver.Backend
import tj.teztar.deliver.Backend.await
import tj.teztar.deliver.R
import tj.teztar.deliver.data.models.network.LoginBody
import tj.teztar.deliver.ui.AuthActivity
import tj.teztar.deliver.ui.MainActivity
import tj.teztar.deliver.ui.profile.ProfileFragment
import tj.teztar.deliver.ui.profile.ProfileSettingsFragment
import java.io.File

/** The profile and its settings in MainActivity, against the backend stand-in's seeded courier. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    /**
     * A getter, so each test reaches its own application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    /**
     * Set only by openProfile, which every test here calls first.
     */
    private lateinit var activity: MainActivity

    @Before
    fun signIn() {
        Backend.start()
        Backend.signIn()
    }

    /**
     * Stops the stub, which some tests have already stopped while running.
     */
    @After
    fun stop() = BackendStub.stop()

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private inline fun <reified F : Fragment> shown(): F {
        // Waits until the host's primary fragment is an F, then returns it.
        await { host().childFragmentManager.primaryNavigationFragment is F }
        return host().childFragmentManager.primaryNavigationFragment as F
    }

    private fun courier() = runBlocking { Backend.api().getCourierInfo().body()!!.payload }

    /**
     * The login sends "+992" followed by Backend.PHONE, and only whether the response succeeded is
     * kept.
     */
    private fun signsIn(password: String) =
        runBlocking { Backend.api().login(LoginBody("+992" + Backend.PHONE, password)).isSuccessful }

    private fun openProfile(): ProfileFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host().navController.navigate(R.id.profileFragment)
        val profile = shown<ProfileFragment>()
        // The full name filling in shows that the courier's data has loaded.
        await { profile.binding.fullNameText.text.isNotEmpty() }
        return profile
    }

    private fun openSettings(): ProfileSettingsFragment {
        // The icon image opens the settings.
        openProfile().binding.iconImage.performClick()
        return shown()
    }

    /**
     * Puts the same text into the password and its confirmation, then submits.
     */
    private fun ProfileSettingsFragment.save(password: String) {
        binding.passwordField.setText(password)
        binding.confirmPasswordField.setText(password)
        binding.confirmButton.performClick()
    }

    @Test
    fun profileShowsTheCourierAndTheBalance() {
        val profile = openProfile()
        assertEquals("Фарход Рахимов", profile.binding.fullNameText.text.toString())
        await { profile.binding.balanceText.text.toString() == "489.0 TJS" }
    }

    @Test
    fun choosingWeekShowsThatPeriodsStatistics() {
        val profile = openProfile()
        profile.binding.contentLayout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        // Item 2 of the period dialog is the week; the title must then start with WEEK, and the
        // count and amount come from that period's statistics.
        await { profile.binding.countText.text.toString() == "2" }
        assertTrue(profile.binding.titleText.text.startsWith("WEEK"))
        assertEquals("22.0", profile.binding.amountText.text.toString())
    }

    @Test
    fun tappingTheStatusSwitchesItAtTheServer() {
        val profile = openProfile()
        profile.binding.statusText.performClick()
        // The server's active flag must flip too, as read back through getCourierInfo.
        await { profile.binding.statusText.text.endsWith("Не активен") }
        assertFalse(courier().active)
    }

    @Test
    fun aPickedPhotoIsUploaded() {
        val profile = openProfile()
        profile.binding.avatarImage.performClick()
        await { profile.childFragmentManager.findFragmentByTag("UserPhotoFragment")?.view != null }
        // The gallery action is the third child of the actions sheet's parent view.
        val gallery = (profile.childFragmentManager.findFragmentByTag("UserPhotoFragment") as ActionsFragment).parentView.getChildAt(2) as TextView
        assertEquals("Выбрать из галереи", gallery.text.toString())
        gallery.performClick()
        // Idling lets the click start the picker activity for a result.
        shadowOf(activity.mainLooper).idle()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, pick.intent.component!!.className)
        assertEquals("GALLERY", pick.intent.getStringExtra(ImagePicker.EXTRA_IMAGE_PROVIDER))
        // A small file in the cache comes back as the picked image; the upload shows as the
        // courier having an image at the server.
        val photo = File(app.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 0, 16)) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        await { courier().image != null }
    }

    @Test
    fun pickerErrorAndCancelAreToasted() {
        val profile = openProfile()
        val intent = Intent(app, ImagePickerActivity::class.java)
        profile.photoPickerLauncher.launch(intent)
        // A result code that is neither OK nor cancelled carries its error in extra.error, which
        // is toasted as it is; a cancel toasts a fixed text.
        shadowOf(activity).receiveResult(intent, 64, Intent().putExtra("extra.error", "Камера недоступна"))
        assertEquals("Камера недоступна", ShadowToast.getTextOfLatestToast())
        profile.photoPickerLauncher.launch(intent)
        shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED, null)
        assertEquals("Task Cancelled", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNewPasswordSavedLetsTheCourierSignInWithIt() {
        val settings = openSettings()
        assertEquals(Backend.PHONE, settings.binding.phoneField.text.toString())
        settings.save("secret7")
        await { ShadowToast.getTextOfLatestToast() == "Данные успешно изменены!" }
        // The new password works for a fresh login.
        assertTrue(signsIn("secret7"))
        // the next visit does not show the success again
        shown<ProfileFragment>().binding.iconImage.performClick()
        shown<ProfileSettingsFragment>()
        // Returning to the settings must not toast again, so only one toast was shown in the whole
        // test.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun aShortPasswordShowsItsMessageAndSendsNothing() {
        val settings = openSettings()
        settings.save("abc")
        // The short password is stopped before any request, so the old password still signs in.
        assertEquals(app.getString(0x7f1200ea), settings.binding.errorText.text.toString())
        assertTrue(signsIn(Backend.PASSWORD))
    }

    @Test
    fun aFailedSaveShowsTheErrorLine() {
        val settings = openSettings()
        // Stopped after the settings opened, so only the save fails.
        BackendStub.stop()
        settings.save("secret7")
        await { settings.binding.errorText.text.toString() == app.getString(0x7f120059) }
    }

    @Test
    fun aPhoneTheServerRefusesShowsTheErrorLine() {
        val other = "992988776655"
        // Registers a second courier on the other phone with the code the stub issued, so moving
        // to that phone is refused.
        Backend.api().getOtp(other).execute()
        Backend.api().register("Каримов", "Али", "", "", other, "secret1", "1990-01-25", BackendStub.code(other).toInt(), 1).execute()
        val settings = openSettings()
        settings.binding.phoneField.setText("988776655")
        settings.save("secret7")
        await { settings.binding.errorText.text.toString() == app.getString(0x7f120059) }
        // The courier keeps the old phone.
        assertTrue(courier().phoneNumber.endsWith(Backend.PHONE))
    }

    @Test
    fun logoutClearsTheSessionAndShowsSignIn() {
        val settings = openSettings()
        // Here saveButton opens a confirmation, and its positive button clears the session and
        // starts AuthActivity.
        settings.binding.saveButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { Backend.preferences().accessToken.isEmpty() }
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}

/*
 * The back-pressed flag lives on MainActivity, so this callback and the activity share it; a
 * delayed main-thread task clears it again.
 */
package base;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import tj.teztar.deliver.R;
import tj.teztar.deliver.ui.MainActivity;

/**
 * Back on the main screen: the first press warns, a second press within two seconds leaves.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    private final MainActivity activity;

    public BackPressHandler(MainActivity activity) {
        // Enabled from the start, so it takes back presses while registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.getBackPressedOnce()) {
            activity.finish();
            return;
        }
        activity.setBackPressedOnce(true);
        Toast.makeText(activity, R.string.press_back_again, Toast.LENGTH_SHORT).show();
        // Two seconds after the warning the flag is cleared, so a later press warns again instead
        // of finishing.
        new Handler(Looper.getMainLooper()).postDelayed(() -> activity.setBackPressedOnce(false), 2000);
    }
}

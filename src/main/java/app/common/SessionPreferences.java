/*
 * Stores the signed-in session in a private SharedPreferences file. saveSession writes the access
 * token, the phone and fixed token fields, clearSession blanks the stored values, and the getters
 * read tokens back with an empty string for a missing value. Every write goes through one Editor
 * created in the constructor and is committed asynchronously with apply.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

public final class SessionPreferences {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public SessionPreferences(Context context, Moshi moshi) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        // Mode 0 is MODE_PRIVATE, so the file is readable only by this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("foodbox_settings", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.preferences = sharedPreferences;
        // One Editor is reused for every write, and changes stay staged in it until the next
        // apply.
        this.editor = sharedPreferences.edit();
    }

    public final String getAccessToken() {
        SharedPreferences sharedPreferences = this.preferences;
        // A missing key yields the empty default rather than null.
        String string = String.valueOf(sharedPreferences.getString("access_token", ""));
        sharedPreferences.getString("token_type", "");
        return string;
    }

    public final String getFirebaseToken() {
        // Returns an empty string when no Firebase token has been saved.
        String string = this.preferences.getString("firebase_token", null);
        if (string != null) {
            return string;
        }
        return "";
    }

    public final void clearSession() {
        SharedPreferences.Editor editor = this.editor;
        // Keys are set to empty strings rather than removed, so contains() still reports them;
        // each write is applied separately.
        editor.putString("access_token", "").apply();
        editor.putString("phone", "").apply();
        editor.putString("password", "").apply();
        editor.putString("firebase_token", "").apply();
    }

    public final void saveSession(String accessToken, String phoneNumber, String password) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(password, "password");
        SharedPreferences.Editor editor = this.editor;
        editor.putString("access_token", accessToken);
        // expires_in and token_type are always reset to 0 and an empty string, so only the token
        // and the phone carry session data.
        editor.putInt("expires_in", 0);
        editor.putString("token_type", "");
        editor.putString("phone", phoneNumber);
        // The password is not kept on the device: only the token signs the courier in again.
        editor.remove("password");
        // A single apply commits all the staged changes together.
        editor.apply();
    }
}

/*
 * Supplies package signing signatures to the default emoji config by reading the package info from
 * PackageManager.
 */
package app.compat;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.emoji2.text.DefaultEmojiCompatConfig;

public final class SignatureHelper extends DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper {
    /**
     * type is ignored, so every instance behaves the same.
     */
    public SignatureHelper(int type) {
        super();
    }

    /**
     * An unknown package name propagates NameNotFoundException to the caller.
     */
    @Override // DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper
    public final Signature[] getSigningSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES
        return packageManager.getPackageInfo(str, 64).signatures;
    }
}

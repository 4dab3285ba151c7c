/*
 * Accepts the metadata loader callback that an implementation reports results to.
 */
package app.compat;

import androidx.emoji2.text.EmojiCompat;

public interface ResultConsumer {
    void setCallback(EmojiCompat.MetadataRepoLoaderCallback fragmentViewModelStores);
}

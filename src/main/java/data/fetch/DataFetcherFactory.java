/*
 * Maps an integer selector to a Glide DataRewinder and its matching data class, so that one final
 * class can serve as the rewinder factory for several data kinds. build wraps the incoming object
 * in the rewinder chosen by type, and getDataClass reports the data class for that same choice.
 */
package data.fetch;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.data.DefaultRewinder;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;

public final class DataFetcherFactory implements DataRewinder.Factory {
    /**
     * Chooses the data kind: 0 is ByteBuffer, 1 is untyped data through DefaultRewinder, and any other value
     * is ParcelFileDescriptor. build and getDataClass must stay in step.
     */
    public final int type;

    public DataFetcherFactory(int i) {
        this.type = i;
    }

    @Override
    public final DataRewinder build(Object obj) {
        // Any type other than 0 or 1, such as 2 or -1, falls to the ParcelFileDescriptor branch.
        // An object of the wrong class for the chosen branch fails the cast with
        // ClassCastException.
        switch (this.type) {
            case 0:
                return new ByteBufferRewinder((ByteBuffer) obj);
            case 1:
                return new DefaultRewinder(obj);
            default:
                return new ParcelFileDescriptorRewinder((ParcelFileDescriptor) obj);
        }
    }

    @Override
    public final Class getDataClass() {
        switch (this.type) {
            case 0:
                return ByteBuffer.class;
            case 1:
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }
}

/*
 * Counts the bytes passing through a wrapped stream and turns an early end of stream into an
 * IOException when fewer than expectedLength bytes were delivered. Both read paths funnel their
 * result into onBytesRead. That method adds non-negative counts and checks for a shortfall only
 * when the underlying stream reports -1.
 */
package app.cache;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthLimitedInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

    public LengthLimitedInputStream(InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    @Override
    public final synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and what the wrapped stream says is
        // ready: with expectedLength 100, bytesRead 60 and in.available() 10, it returns 40.
        return (int) Math.max(this.expectedLength - ((long) this.bytesRead),
                this.in.available());
    }

    /**
     * A count of 0 adds nothing, and any negative count is treated as end of stream. Example: with
     * expectedLength 100, a stream that ends after 80 bytes throws "expected: 100, but read: 80",
     * while reaching 100 or more and then the end returns quietly.
     */
    public final void onBytesRead(int numBytes) throws IOException {
        if (numBytes >= 0) {
            this.bytesRead += numBytes;
            return;
        }
        long bytesToRead = this.expectedLength - ((long) this.bytesRead);
        if (bytesToRead > 0) {
            throw new IOException(
                    "Failed to read all expected data, expected: " + expectedLength
                            + ", but read: " + this.bytesRead);
        }
    }

    @Override
    public final synchronized int read() throws IOException {
        int result = super.read();
        // A byte value from 0 to 255 counts as one byte; -1 is passed through as end of stream.
        onBytesRead(result >= 0 ? 1 : -1);
        return result;
    }

    @Override
    public final int read(byte[] b) throws IOException {
        // Routes through the three-argument overload so the counting and the end check happen
        // there.
        int result = read(b, 0, b.length);
        return result;
    }

    @Override
    public final synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int result = super.read(buffer, byteOffset, byteCount);
        onBytesRead(result);
        return result;
    }
}

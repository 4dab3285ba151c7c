/*
 * Builds a 32-character uppercase session id from 20 hex digits and 12 seed characters. The 20 hex
 * digits encode the current seconds, milliseconds, a process-wide counter and the process id; the
 * seed is random and fixed per process.
 */
package app.crashlytics.session;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class SessionId {
  /**
   * Incremented once per id, so two ids made in the same millisecond still differ. Only its low 16
   * bits are used, so the bytes repeat every 65536 ids.
   */
  public static final AtomicLong sequence = new AtomicLong(0);

  /**
   * Computed once when the class loads, so every id from one process ends in the same 12
   * characters.
   */
  public static final String SESSION_SEED = IdUtils.hash(
          UUID.randomUUID().toString() + System.currentTimeMillis());

  public final String id;

  public SessionId() {
    final Date sessionStartDate = new Date();

    // For example, 5123 ms gives 5 seconds and 123 milliseconds. The seconds value is then cut to
    // int.
    long seconds = sessionStartDate.getTime() / 1000L;
    long milliseconds = sessionStartDate.getTime() % 1000L;

    // ByteBuffer is big-endian by default, so putInt writes the most significant byte first.
    ByteBuffer secondsBuffer = ByteBuffer.allocate(Integer.BYTES)
            .putInt((int) seconds)
            .order(ByteOrder.BIG_ENDIAN);
    ((Buffer) secondsBuffer).position(0);
    byte[] secondsBytes = secondsBuffer.array();

    byte[] millisecondsBytes = toTwoBytes(milliseconds);

    byte[] sequenceBytes = toTwoBytes(sequence.incrementAndGet());

    // The process id is cut to its low 16 bits before encoding.
    byte[] pidBytes = toTwoBytes(
            Integer.valueOf(android.os.Process.myPid()).shortValue());

    byte[] totalBytes =
            ByteBuffer.allocate(
                            secondsBytes.length
                                    + millisecondsBytes.length
                                    + sequenceBytes.length
                                    + pidBytes.length)
                    .put(secondsBytes)
                    .put(millisecondsBytes)
                    .put(sequenceBytes)
                    .put(pidBytes)
                    .array();

    String hex = IdUtils.toHex(totalBytes);

    // The three slices join back into the first 20 hex digits unchanged. The 12 seed characters
    // follow, giving 32 characters in all.
    String idMinsLength =
            String.format(
                    Locale.US,
                    "%s%s%s%s",
                    hex.substring(0, 12),
                    hex.substring(12, 16),
                    hex.subSequence(16, 20),
                    SESSION_SEED.substring(0, 12));

    id = idMinsLength.toUpperCase(Locale.US);
  }

  /**
   * Keeps only the low 16 bits, most significant byte first. For example, 123 gives 0x00 0x7B, and
   * 65537 wraps to 0x00 0x01.
   */
  public static byte[] toTwoBytes(long num) {
    short val = (short) num;
    ByteBuffer buffer = ByteBuffer.allocate(2).putShort(val).order(ByteOrder.BIG_ENDIAN);
    ((Buffer) buffer).position(0);
    return buffer.array();
  }

  @Override
  public final String toString() {
    return id;
  }
}

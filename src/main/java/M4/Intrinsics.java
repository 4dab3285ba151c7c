package M4;

/** Another name these files call Kotlin's runtime checks under. */
public final class Intrinsics extends runtime.Intrinsics {
    private Intrinsics() {
    }
}

package functions;

/** The name some callbacks implement Kotlin's Function1 under. */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}

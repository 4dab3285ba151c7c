package functions;

/** The name some callbacks implement Kotlin's Function2 under. */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}

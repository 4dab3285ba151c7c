package app.measurement;

/**
 * The measurement session tracker: p is its j0_2 service. X0 and b1 are the checks that it runs on
 * the service's worker and is initialized; this copy has no worker of its own.
 */
public class j1_2 extends D.r_2 {
    public void X0() {
    }

    public void b1() {
    }
}

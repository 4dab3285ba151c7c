package app.measurement;

/**
 * The measurement log router: p is its j0_2 service.
 */
public class d0_2 extends D.r_2 {
}

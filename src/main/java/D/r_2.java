package D;

/**
 * A measurement component: p is the app.measurement.j0_2 service it belongs to.
 */
public class r_2 {
    public Object p;
}

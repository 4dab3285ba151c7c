package k2;

/**
 * The g_2 that com.bumptech.glide.f_2(22) wraps.
 */
public class m_2 extends g_2 {
}

package talnetro.displaycase;

/**
 * Common initialization hook; currently does nothing.
 */
public class CommonClass {
    /**
     * Called once from the DisplayCaseMod constructor; the body is empty, so the call has no
     * effect.
     */
    public static void init() {
    }
}

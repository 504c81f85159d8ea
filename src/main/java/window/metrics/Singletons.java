/*
 * Holds the shared Singletons instance and one DefaultDensityProvider built at class load.
 */
package window.metrics;

public final class Singletons {

    public static final Singletons INSTANCE = new Singletons();

    public static final DefaultDensityProvider DEFAULT_PROVIDER = new DefaultDensityProvider();
}

/*
 * Interface whose only member is a constant pointing at the Singletons instance.
 */
package window.metrics;

public interface DensityProvider {
    Singletons instance = Singletons.INSTANCE;
}

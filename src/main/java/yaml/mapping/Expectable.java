/*
 * Declares a single expect operation taking no arguments and returning nothing.
 */
package yaml.mapping;

public interface Expectable {
  void expect();
}

/*
 * Declares a single-method contract: each produce call returns one ProducedValue.
 */
package producer;

import product.ProducedValue;

public interface Producer {
    ProducedValue produce();
}

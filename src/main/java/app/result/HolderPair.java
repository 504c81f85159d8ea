/*
 * Mutable holder pairing a result entry with its binding; both start null.
 */
package app.result;

import app.result.model.ResultBinding;
import app.result.model.ResultEntry;

public final class HolderPair {

    public ResultEntry entry;
    public ResultBinding binding;
}

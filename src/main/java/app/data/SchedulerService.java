/*
 * Contract for a scheduler backend. A name and an availability check are required, while the core,
 * frequency and governor queries return null by default, so callers must handle null.
 */
package app.data;

import java.util.List;
import java.util.Map;

public interface SchedulerService {
    String getName();

    boolean isModuleAvailable();

    default Map<String, Integer> detectCoreFramework() {
        return null;
    }
    
    default List<String> getAvailableFrequencies(int policy) {
        return null;
    }

    default List<String> getAvailableGovernors(int policy) {
        return null;
    }
}

package app.data;

import java.util.List;
import java.util.Map;

public interface TableSource {
    String getName();

    boolean isClosed();

    /**
     * Every default returns null, so callers must handle null when it is not overridden.
     */
    default Map<String, Integer> getMetadata() {
        return null;
    }
    
    default List<String> getRows(int pageIndex) {
        return null;
    }

    default List<String> getChildren(int pageIndex) {
        return null;
    }
}

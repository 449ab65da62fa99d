/*
 * Extends ScanBase, and getClasses returns an empty, immutable list of classes.
 */
package app.scan;

import java.util.Collections;
import java.util.List;

public final class EmptyClassList extends ScanBase {
    public static List<Class<?>> getClasses() {
        return Collections.emptyList();
    }
}

package app.scan;

/**
 * Base of EmptyClassList; FilterDatabase_Impl lists the (empty) converters for ScanDao with it.
 */
public class ScanBase {
}

package app.scan;

/**
 * A DAO that FilterDatabase_Impl names only as the key of its empty converter list; no
 * database method hands it out.
 */
public abstract class ScanDao {
}

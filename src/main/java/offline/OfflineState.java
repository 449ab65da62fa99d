package offline;

/**
 * Whether articles can be downloaded now, and if not, why.
 */
public enum OfflineState {
    CAN_DOWNLOAD,
    OFFLINE,
    DOWNLOAD_CELL,
    LOW_DISK,
}

package app.playback;

import java.io.File;
import java.util.List;

/**
 * The downloaded paragraph audio files, kept under one folder per article.
 */
public interface FileStorageApi {

    boolean hasFile(String filePath, String fileName);

    void saveFile(byte[] fileByteArray, String filePath, String relativePath);

    File getFile(String filePath, String fileName);

    boolean deleteFile(String fileName);

    List<String> listFiles2();

    /** Whether the paragraph file is stored: the same as hasFile(filename, articleId). */
    default boolean exists(String filename, String articleId) {
        return hasFile(filename, articleId);
    }
}

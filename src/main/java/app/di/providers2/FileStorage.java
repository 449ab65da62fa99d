/*
 * Stores and reads files under one root directory given to the constructor, using java.io.File.
 * saveFile writes a byte array into a subfolder and creates that subfolder when needed. getFile
 * and hasFile resolve two-level paths under the root. deleteFile empties one entry and then
 * removes it. listFiles2 lists the names of the root's direct entries.
 */
package app.di.providers2;

import app.playback.FileStorageApi;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileStorage implements FileStorageApi {

    /**
     * Root path. Every File built by the methods below is resolved against it.
     */
    private final String directory;
    @Override
    public boolean hasFile(String filePath, String fileName) {
        File file = new File(directory, fileName);
        if (!file.exists()){
            return false;
        }

        File file2 = new File(file, filePath);
        return file2.exists();
    }

    @Override
    public boolean deleteFile(String fileName) {
        File file = new File(directory,fileName);
        // Only direct children are deleted, and their results are ignored; the final delete of the
        // entry itself decides the return value.
        if(file.isDirectory() && file.exists()){
            String[] fileChildren = file.list();
            for (int i=0; i<fileChildren.length; i++){
                File file2 = new File(file,fileChildren[i]);
                file2.delete();
            }
        }
        // Returns whether the file or directory itself was deleted.
        return file.delete();
    }

    @Override
    public File getFile(String filePath, String fileName) {
        // Builds root/filePath/fileName without touching the disk, so the returned File may not
        // exist.
        File file = new File(directory, filePath);
        return new File(file, fileName);
    }

    public FileStorage(String filesDir) {

        this.directory = filesDir;
    }

    @Override
    public void saveFile(byte[] fileByteArray, String filePath, String relativePath) {

        try {
            File mainDir = new File(directory, relativePath);
            // mkdirs creates every missing parent of root/relativePath in one call.
            if (!mainDir.exists()) {
                mainDir.mkdirs();
            }

            File file = new File(mainDir, filePath);
            file.setReadable(true, false);
            file.setWritable(true, false);

            InputStream in = null;
            OutputStream out = null;

            try {
                in = new ByteArrayInputStream(fileByteArray);
                out = new FileOutputStream(file);

                // Copies in 4096-byte chunks. For example, a 10,000-byte array is written as 4096,
                // 4096 and 1808 bytes, and then read returns -1.
                byte[] bytes = new byte[4096];
                int bytesRead;

                while ((bytesRead = in.read(bytes)) != -1) {
                    out.write(bytes, 0, bytesRead);
                }

                out.flush();
            } catch (IOException e) {
                e.printStackTrace();
                timber.log.Timber.e(e, "failed to save %s :(", filePath);
                // The failure is logged and rethrown as UncheckedIOException, so callers still see
                // it without declaring a checked exception.
                throw new java.io.UncheckedIOException(e);
            } finally {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            timber.log.Timber.e(e, "failed to save %s :(", filePath);
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override
    public List<String> listFiles2() {
        File filesDir=new File(directory);
        File[] files=filesDir.listFiles();

        // listFiles returns null when the root is missing, is not a directory or cannot be read.
        // That case and an empty folder both give the immutable empty list; otherwise a new
        // mutable ArrayList is returned, in the order listFiles gives, which the JDK does not
        // guarantee.
        if((files==null) || (files.length==0)){
            return Collections.<String>emptyList();
        }

        List<String> list=new ArrayList<>();
        for (int i=0; i<files.length; i++) {
            list.add(files[i].getName());
        }
        return list;
    }
}

package com.dallavo.coapi.extrasdk.tool;

import com.dallavo.coapi.extrasdk.debug.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers. Methods returning int give 0 on success and -1 on failure.
 */
public final class FileOperation {
    private static final String TAG = "extrasdk.FileOperation";

    private FileOperation() {
    }

    public static boolean fileExists(String path) {
        // A null path counts as absent instead of throwing.
        return path != null && new File(path).exists();
    }

    /** Deletes the file; true also when there was nothing to delete. */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // delete is tried only when the file exists, so a missing file gives true.
        return !file.exists() || file.delete();
    }

    /** Length of the file in bytes, 0 if it does not exist. */
    public static long readFileLength(String path) {
        // File.length gives 0 for a missing file, so missing and empty files read the same.
        return path == null ? 0 : new File(path).length();
    }

    /** Writes len bytes of buf from offset to the file, replacing it; parent directories are made. */
    public static int writeFile(String path, byte[] buf, int offset, int len) {
        // Opening without append truncates any existing file first.
        return write(new File(path), buf, offset, len, false);
    }

    /** Appends buf to the file name in the directory dir (dir ends with a separator). */
    public static int appendBuf(String dir, String name, byte[] buf) {
        if (buf == null) {
            return -1;
        }
        // dir and name are joined as plain strings; no separator is added between them.
        return write(new File(dir + name), buf, 0, buf.length, true);
    }

    /** Appends the content of src to the end of dst. */
    public static boolean appendTwoFile(String src, String dst) {
        return copy(src, dst, true);
    }

    /** Copies src over dst. */
    public static boolean copyFile(String src, String dst) {
        return copy(src, dst, false);
    }

    private static int write(File file, byte[] buf, int offset, int len, boolean append) {
        File parent = file.getParentFile();
        // The result of mkdirs is not checked; if it fails, opening the stream throws and -1 is
        // returned.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file, append);
            // An offset or len outside buf throws an unchecked exception, not -1.
            out.write(buf, offset, len);
            return 0;
        } catch (IOException e) {
            Log.e(TAG, "write %s failed: %s", file.getPath(), e.getMessage());
            return -1;
        } finally {
            close(out);
        }
    }

    private static boolean copy(String src, String dst, boolean append) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            File d = new File(dst);
            if (d.getParentFile() != null) {
                d.getParentFile().mkdirs();
            }
            out = new FileOutputStream(d, append);
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at the end of the stream; with a non-empty buffer it never returns
            // 0.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "copy %s to %s failed: %s", src, dst, e.getMessage());
            return false;
        } finally {
            // Both are closed even when only one was opened.
            close(in);
            close(out);
        }
    }

    /**
     * Close errors are swallowed so cleanup cannot override the caller's return value.
     */
    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}

package com.dallavo.coapi.extrasdk.tool;

import com.dallavo.coapi.extrasdk.algorithm.MD5;

import java.io.File;

/**
 * Spreads files over hashed sub-directories so that no directory grows too large.
 */
public final class FilePathGenerator {

    private FilePathGenerator() {
    }

    /**
     * Returns root + depth levels of two hex characters taken from the MD5 of name + "/" +
     * prefix + name + suffix, e.g. "root/3f/a0/message_abc.amr" for depth 2, and makes the
     * directories. prefix and suffix may be null. Null when root or name is empty.
     */
    public static String genPath(String root, String prefix, String name, String suffix, int depth) {
        if (Util.isNullOrNil(root) || Util.isNullOrNil(name)) {
            return null;
        }
        StringBuilder sb = new StringBuilder(root);
        if (!root.endsWith(File.separator)) {
            sb.append(File.separator);
        }
        // Only name feeds the hash, so the directories depend on name alone, not on prefix or
        // suffix.
        String md5 = MD5.getMessageDigest(name.getBytes());
        // An MD5 hex string has 32 characters, so depth is capped at 16 levels; zero or negative
        // depth adds none.
        for (int i = 0; i < depth && i < 16; i++) {
            sb.append(md5, i * 2, i * 2 + 2).append(File.separator);
        }
        // Made before the file name is appended, so only the directories are created.
        new File(sb.toString()).mkdirs();
        return sb.append(Util.nullAsNil(prefix)).append(name).append(Util.nullAsNil(suffix)).toString();
    }
}

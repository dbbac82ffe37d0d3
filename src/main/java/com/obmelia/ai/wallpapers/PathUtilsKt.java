/*
 * Parses and joins byte-encoded file paths that use slash or backslash separators, including drive
 * and UNC roots. getVolumeRootLength measures a path's root, and resolve joins a child onto a
 * parent using a separator taken from either path, then hands the joined bytes to normalize.
 * normalize rebuilds them into one canonical FilePath. The separator helpers map bytes or strings
 * to the shared SLASH and BACKSLASH constants and reject anything else.
 */
package com.obmelia.ai.wallpapers;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class PathUtilsKt {

    /**
     * normalize compares segments with DOT, DOT_DOT and EMPTY, and SLASH_BACKSLASH lets
     * indexOfElement find whichever separator comes first.
     */
    public static final ByteText SLASH = ByteStrings.encodeUtf8("/");
    public static final ByteText BACKSLASH = ByteStrings.encodeUtf8("\\");
    public static final ByteText SLASH_BACKSLASH = ByteStrings.encodeUtf8("/\\");
    public static final ByteText DOT = ByteStrings.encodeUtf8(".");
    public static final ByteText DOT_DOT = ByteStrings.encodeUtf8("..");

    /**
     * Returns the length of the volume root of this {@link FilePath}, or {@code -1} if it has none.
     */
    public static final int getVolumeRootLength(FilePath filePath) {
        ByteText bytes = filePath.bytes;
        if (bytes.size() == 0) {
            return -1;
        }
        // Paths not starting with a slash are checked for backslash, UNC and drive roots; a
        // leading slash falls through to the one-byte root at the end.
        if (bytes.byteAt(0) != 47) {
            if (bytes.byteAt(0) == 92) {
                // A UNC root runs from the double backslash to the next backslash after index 2,
                // or to the end if there is none: for \\server\share the length is 8.
                if (bytes.size() > 2 && bytes.byteAt(1) == 92) {
                    ByteText other = BACKSLASH;
                    PurchaseSignatureVerifier.checkNotNullParam(other, "other");
                    int index = bytes.indexOf(2, other.data);
                    return index == -1 ? bytes.size() : index;
                }
                // A single leading backslash is a one-byte root.
                return 1;
            }
            // A letter from A to Z or a to z, followed by byte 58 and a backslash, is a three-byte
            // drive root; every other path is relative.
            if (bytes.size() > 2 && bytes.byteAt(1) == 58 && bytes.byteAt(2) == 92) {
                char letter = (char) bytes.byteAt(0);
                if (('a' <= letter && letter < '{') || ('A' <= letter && letter < '[')) {
                    return 3;
                }
            }
            return -1;
        }
        return 1;
    }

    /**
     * Build a new path with this {@link FilePath} as its parent.
     */
    public static final FilePath resolve(FilePath filePath, FilePath child, boolean collapseParents) {
        PurchaseSignatureVerifier.checkNotNullParam(filePath, "<this>");
        PurchaseSignatureVerifier.checkNotNullParam(child, "child");
        // A child with its own root or volume letter replaces the parent entirely.
        if (getVolumeRootLength(child) != -1 || child.volumeLetter() != null) {
            return child;
        }
        // The separator comes from the parent if it has one, else from the child, else the
        // platform DIRECTORY_SEPARATOR; for a plus b\c this picks backslash and gives a\b\c.
        ByteText findDelimiter = findDelimiter(filePath);
        if (findDelimiter == null && (findDelimiter = findDelimiter(child)) == null) {
            findDelimiter = toSeparatorString(FilePath.DIRECTORY_SEPARATOR);
        }
        DataBuffer buffer = new DataBuffer();
        buffer.write(filePath.bytes);
        // An empty parent gets no separator, so the child alone is normalized.
        if (buffer.size > 0) {
            buffer.write(findDelimiter);
        }
        buffer.write(child.bytes);
        return normalize(buffer, collapseParents);
    }

    /**
     * A slash wins over a backslash when both occur; null means the path has no separator.
     */
    public static final ByteText findDelimiter(FilePath filePath) {
        if (ByteText.indexOfBytes(filePath.bytes, SLASH) != -1) {
            return SLASH;
        }
        if (ByteText.indexOfBytes(filePath.bytes, BACKSLASH) != -1) {
            return BACKSLASH;
        }
        return null;
    }

    /**
     * Reads the buffered path and drops repeated separators, "." segments and, when requested,
     * ".." segments with their parents.
     */
    public static final FilePath normalize(DataBuffer buffer, boolean collapseParents) {
        DataBuffer out = new DataBuffer();
        ByteText separator = null;
        int i = 0;
        int leadingSlashes = 0;
        // Consumes every leading separator, keeping the first as the path's separator.
        while (buffer.startsWith(SLASH) || buffer.startsWith(BACKSLASH)) {
            byte readByte = buffer.readByte();
            if (separator == null) {
                separator = toSeparator(readByte);
            }
            leadingSlashes++;
        }
        // Two or more leading backslashes mark a UNC path, whose double prefix is kept; two or
        // more leading slashes reach the final branch and collapse to one, so //a becomes /a.
        boolean windowsUnc = leadingSlashes >= 2 && PurchaseSignatureVerifier.areEqual(separator, BACKSLASH);
        if (windowsUnc) {
            PurchaseSignatureVerifier.checkNotNull(separator);
            out.write(separator);
            out.write(separator);
        } else if (leadingSlashes <= 0) {
            long limit = buffer.indexOfElement(SLASH_BACKSLASH);
            if (separator == null) {
                if (limit == -1L) {
                    separator = toSeparatorString(FilePath.DIRECTORY_SEPARATOR);
                } else {
                    separator = toSeparator(buffer.getByte(limit));
                }
            }
            // A backslash path starting with a letter and byte 58 keeps its drive prefix: 3 bytes
            // when the first separator sits at index 2, so the backslash is included, otherwise
            // the 2-byte drive-relative prefix.
            if (PurchaseSignatureVerifier.areEqual(separator, BACKSLASH) && buffer.size >= 2L && buffer.getByte(1L) == 58) {
                char letter = (char) buffer.getByte(0L);
                if (('a' <= letter && letter < '{') || ('A' <= letter && letter < '[')) {
                    if (limit == 2L) {
                        out.writeFrom(buffer, 3L);
                    } else {
                        out.writeFrom(buffer, 2L);
                    }
                }
            }
        } else {
            PurchaseSignatureVerifier.checkNotNull(separator);
            out.write(separator);
        }
        // Any written prefix, a drive prefix included, makes the path absolute for the .. rules
        // below.
        boolean absolute = out.size > 0L;
        ArrayList arrayList = new ArrayList();
        // Splits the rest at each separator, consuming the separator after every segment except
        // the last.
        while (!buffer.exhausted()) {
            long limit = buffer.indexOfElement(SLASH_BACKSLASH);
            ByteText part;
            if (limit == -1L) {
                part = buffer.readBytes(buffer.size);
            } else {
                part = buffer.readBytes(limit);
                buffer.readByte();
            }
            // A .. directly under an absolute root is dropped. With collapseParents it removes the
            // previous segment, except that a UNC path keeps its first segment, and a relative
            // path pops only a real segment, so a/../../b gives ../b. Without collapseParents a
            // relative .. is kept.
            if (PurchaseSignatureVerifier.areEqual(part, DOT_DOT)) {
                if (absolute && arrayList.isEmpty()) {
                    continue;
                }
                if (collapseParents && (absolute || !arrayList.isEmpty() && !PurchaseSignatureVerifier.areEqual(CollectionsKt.last(arrayList), DOT_DOT))) {
                    if (windowsUnc && arrayList.size() == 1 || arrayList.isEmpty()) {
                        continue;
                    }
                    arrayList.remove(CollectionBounds.lastIndex(arrayList));
                    continue;
                }
            } else if (PurchaseSignatureVerifier.areEqual(part, DOT) || PurchaseSignatureVerifier.areEqual(part, ByteText.EMPTY)) {
                continue;
            }
            arrayList.add(part);
        }
        int size = arrayList.size();
        for (; i < size; i++) {
            if (i > 0) {
                out.write(separator);
            }
            out.write((ByteText) arrayList.get(i));
        }
        // An empty result, such as . or a/.. with collapseParents, becomes .
        if (out.size == 0L) {
            out.write(DOT);
        }
        return new FilePath(out.readBytes(out.size));
    }

    /**
     * Maps byte 47 to SLASH and byte 92 to BACKSLASH and throws for any other byte.
     */
    public static final ByteText toSeparator(byte separatorByte) {
        if (separatorByte == 47) {
            return SLASH;
        }
        if (separatorByte == 92) {
            return BACKSLASH;
        }
        throw new IllegalArgumentException(CommonUtils.concat("not a directory separator: ", separatorByte));
    }

    /**
     * Same mapping for a one-character string, used for the platform DIRECTORY_SEPARATOR.
     */
    public static final ByteText toSeparatorString(String str) {
        if (PurchaseSignatureVerifier.areEqual(str, "/")) {
            return SLASH;
        }
        if (PurchaseSignatureVerifier.areEqual(str, "\\")) {
            return BACKSLASH;
        }
        throw new IllegalArgumentException("not a directory separator: " + str);
    }
}

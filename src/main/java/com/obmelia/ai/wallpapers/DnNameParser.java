package com.obmelia.ai.wallpapers;

import javax.security.auth.x500.X500Principal;

/**
 * Reads an RFC 2253 distinguished name: pos is the read position, start/end the span of the
 * current item, cursor where a run of spaces began.
 */
public final class DnNameParser {
    public final String dn;
    public final int length;
    public int pos;
    public int start;
    public int end;
    public int cursor;
    public char[] chars;

    public DnNameParser(X500Principal principal) {
        this.dn = principal.getName(X500Principal.RFC2253);
        this.length = dn.length();
    }

    /** The next attribute type, with an "OID." prefix dropped; pos is left at its value. */
    public String nextAttributeType() {
        while (pos < length && chars[pos] == ' ') {
            pos++;
        }
        if (pos == length) {
            return null;
        }
        start = pos;
        pos++;
        while (pos < length && chars[pos] != '=' && chars[pos] != ' ') {
            pos++;
        }
        if (pos >= length) {
            throw new IllegalStateException("Unexpected end of DN: " + dn);
        }
        end = pos;
        if (chars[pos] == ' ') {
            while (pos < length && chars[pos] == ' ') {
                pos++;
            }
            if (pos == length || chars[pos] != '=') {
                throw new IllegalStateException("Unexpected end of DN: " + dn);
            }
        }
        pos++;
        while (pos < length && chars[pos] == ' ') {
            pos++;
        }
        if (end - start > 4 && chars[start + 3] == '.'
                && dn.regionMatches(true, start, "OID", 0, 3)) {
            start += 4;
        }
        return new String(chars, start, end - start);
    }

    /** The character escaped after the backslash at pos; pos is left on its last character. */
    public char readEscapedChar() {
        pos++;
        if (pos == length) {
            throw new IllegalStateException("Unexpected end of DN: " + dn);
        }
        char ch = chars[pos];
        if ("\"\\,=+<>#; *%_".indexOf(ch) >= 0) {
            return ch;
        }
        // A hex pair; a UTF-8 lead byte is followed by further \XX pairs.
        int b = parseHexByte(pos);
        pos++;
        if (b < 0x80) {
            return (char) b;
        }
        int count;
        int result;
        if (b >= 0xC0 && b <= 0xDF) {
            count = 1;
            result = b & 0x1F;
        } else if (b >= 0xE0 && b <= 0xEF) {
            count = 2;
            result = b & 0x0F;
        } else {
            return '?';
        }
        for (int i = 0; i < count; i++) {
            pos++;
            if (pos == length || chars[pos] != '\\') {
                return '?';
            }
            pos++;
            int next = parseHexByte(pos);
            pos++;
            if ((next & 0xC0) != 0x80) {
                return '?';
            }
            result = (result << 6) + (next & 0x3F);
        }
        return (char) result;
    }

    /** The byte written as two hex digits at index. */
    public int parseHexByte(int index) {
        if (index + 1 >= length) {
            throw new IllegalStateException("Malformed DN: " + dn);
        }
        int high = Character.digit(chars[index], 16);
        int low = Character.digit(chars[index + 1], 16);
        if (high < 0 || low < 0) {
            throw new IllegalStateException("Malformed DN: " + dn);
        }
        return (high << 4) + low;
    }
}

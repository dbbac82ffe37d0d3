/*
 * Checks that a TLS peer's certificate was issued for the host being contacted. verify takes the
 * first peer certificate and hands it to verifyHostname, which treats IP-literal hosts and DNS
 * hosts differently. An IP host must equal an iPAddress subject alternative name exactly. A DNS
 * host is matched through matchHostname against the dNSName entries. Only when the certificate has
 * no dNSName entry does it fall back to the first CN attribute of the subject DN, which
 * verifyHostname parses inline by driving a DnNameParser's cursor fields and character buffer
 * directly.
 */
package com.obmelia.ai.wallpapers;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

/** @noinspection unused*/
public final class CertificateHostnameVerifier implements HostnameVerifier {
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();
    public static final Pattern IP_ADDRESS_PATTERN = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    /**
     * Collects the string values of subject alternative names whose GeneralName tag equals type (2
     * is dNSName and 7 is iPAddress in X.509 numbering). Entries that are null, have fewer than
     * two elements, or hold a null value are skipped. A certificate without the extension, or one
     * that fails to parse, yields an empty list rather than null.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        List<String> result = new ArrayList<String>();
        try {
            Collection<List<?>> subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames == null) {
                return Collections.emptyList();
            }
            for (List<?> entry : subjectAltNames) {
                if (entry != null && entry.size() >= 2) {
                    // The tag is compared before the value is cast, so only entries of the
                    // requested type are cast to String.
                    Integer altNameType = (Integer) entry.get(0);
                    if (altNameType != null && altNameType == type) {
                        String hostname = (String) entry.get(1);
                        if (hostname != null) {
                            result.add(hostname);
                        }
                    }
                }
            }
            return result;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    public static boolean verifyHostname(String hostname, X509Certificate certificate) {
        // IP hosts skip wildcard and CN matching; a case-insensitive exact match against an
        // iPAddress name is the only way to pass.
        if (IP_ADDRESS_PATTERN.matcher(hostname).matches()) {
            List<String> subjectAltNames = getSubjectAltNames(certificate, 7);
            int size = subjectAltNames.size();
            for (int i = 0; i < size; i++) {
                if (hostname.equalsIgnoreCase(subjectAltNames.get(i))) {
                    return true;
                }
            }
            return false;
        }
        // The host is lowercased once, with a fixed locale, because matchHostname lowercases only
        // the pattern.
        String lowerCase = hostname.toLowerCase(Locale.US);
        List<String> dnsNames = getSubjectAltNames(certificate, 2);
        int dnsCount = dnsNames.size();
        boolean hasDnsNames = false;
        for (int i = 0; i < dnsCount; i++) {
            if (matchHostname(lowerCase, dnsNames.get(i))) {
                return true;
            }
            hasDnsNames = true;
        }
        if (hasDnsNames) {
            return false;
        }
        // Without DNS names, fall back to the subject's common name.
        X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
        // The parser's positions are zeroed and its buffer filled from its dn text before reading.
        // The value loops below advance pos, start, end and cursor by hand and write unescaped
        // characters back into chars; end starts at the read position and moves with it, so each
        // write lands on a character already consumed.
        DnNameParser parser = new DnNameParser(subjectX500Principal);
        parser.pos = 0;
        parser.start = 0;
        parser.end = 0;
        parser.cursor = 0;
        String dn = parser.dn;
        parser.chars = dn.toCharArray();
        // A null type means the DN has no attribute at all, which sends control straight to value
        // = null.
        String attributeType = parser.nextAttributeType();
        String value;
        search:
        {
            if (attributeType != null) {
                while (true) {
                    int pos = parser.pos;
                    int length = parser.length;
                    // An attribute type with no characters left after it ends the search without a
                    // CN.
                    if (pos == length) {
                        break;
                    }
                    char first = parser.chars[pos];
                    // Quoted value: the characters between the quotes are copied into place, with
                    // escapes resolved by readEscapedChar. Reaching the end before a closing quote
                    // throws.
                    if (first == '"') {
                        pos++;
                        parser.pos = pos;
                        parser.start = pos;
                        parser.end = pos;
                        while (true) {
                            int current = parser.pos;
                            if (current == length) {
                                throw new IllegalStateException("Unexpected end of DN: ".concat(dn));
                            }
                            char[] chars = parser.chars;
                            char ch = chars[current];
                            if (ch == '"') {
                                // At the closing quote, the spaces after it are skipped so pos
                                // lands on the separator, and the text from start to end becomes
                                // the value.
                                do {
                                    current++;
                                    parser.pos = current;
                                } while (current < length && parser.chars[current] == ' ');
                                value = new String(parser.chars, parser.start, parser.end - parser.start);
                                break;
                            }
                            if (ch == '\\') {
                                chars[parser.end] = parser.readEscapedChar();
                            } else {
                                chars[parser.end] = ch;
                            }
                            parser.pos++;
                            parser.end++;
                        }
                    } else if (first == '#') {
                        // Hex value, '#' followed by hex digits: at least four characters must
                        // follow the '#', or the DN is rejected.
                        if (pos + 4 >= length) {
                            throw new IllegalStateException("Unexpected end of DN: ".concat(dn));
                        }
                        parser.start = pos;
                        while (true) {
                            pos++;
                            parser.pos = pos;
                            if (pos != length) {
                                char[] chars = parser.chars;
                                int ch = chars[pos];
                                // The hex run stops at a separator, at end of input or at a space,
                                // and a space also skips any spaces after it. Uppercase A to F are
                                // lowercased in place, since adding 32 turns 'A' into 'a'.
                                if (ch != '+' && ch != ',' && ch != ';') {
                                    if (ch == ' ') {
                                        parser.end = pos;
                                        do {
                                            pos++;
                                            parser.pos = pos;
                                        } while (pos < length && parser.chars[pos] == ' ');
                                        break;
                                    }
                                    if (ch >= 'A' && ch <= 'F') {
                                        ch += 32;
                                        chars[pos] = (char) ch;
                                    }
                                    continue;
                                }
                            }
                            parser.end = pos;
                            break;
                        }
                        int hexLength = parser.end - parser.start;
                        // The span includes the '#', so a valid value has an odd length of at
                        // least 5: '#' plus two or more whole bytes. Example: "#0a0b" has length 5
                        // and gives two bytes.
                        if (hexLength < 5 || (hexLength & 1) == 0) {
                            throw new IllegalStateException("Unexpected end of DN: ".concat(dn));
                        }
                        int byteCount = hexLength / 2;
                        byte[] bytes = new byte[byteCount];
                        int index = parser.start + 1;
                        for (int i = 0; i < byteCount; i++) {
                            // Each pair of hex digits after the '#' goes through parseHexByte,
                            // with index stepping by two.
                            bytes[i] = (byte) parser.parseHexByte(index);
                            index += 2;
                        }
                        // The value kept is the raw text, '#' included and hex letters lowercased,
                        // not the bytes.
                        value = new String(parser.chars, parser.start, hexLength);
                    } else if (first != '+' && first != ',' && first != ';') {
                        parser.start = pos;
                        parser.end = pos;
                        while (true) {
                            int current = parser.pos;
                            if (current >= length) {
                                value = new String(parser.chars, parser.start, parser.end - parser.start);
                                break;
                            }
                            char[] chars = parser.chars;
                            char ch = chars[current];
                            if (ch != ' ') {
                                if (ch != ';') {
                                    if (ch == '\\') {
                                        chars[parser.end++] = parser.readEscapedChar();
                                        parser.pos++;
                                        continue;
                                    }
                                    if (ch != '+' && ch != ',') {
                                        chars[parser.end++] = ch;
                                        parser.pos = current + 1;
                                        continue;
                                    }
                                }
                                value = new String(chars, parser.start, parser.end - parser.start);
                                break;
                            }
                            // A space may sit inside the value or trail it. cursor records where
                            // the run of spaces began in the output, and the spaces are copied. If
                            // end of input or a separator follows the run, the value is cut at
                            // cursor, which drops them. Example: in "CN=a b ,O=x" the space before
                            // b is kept, the one before ',' is dropped, and the value is "a b".
                            int spaceStart = parser.end;
                            parser.cursor = spaceStart;
                            parser.pos = current + 1;
                            parser.end = spaceStart + 1;
                            chars[spaceStart] = ' ';
                            int next;
                            while (true) {
                                next = parser.pos;
                                if (next >= length) {
                                    break;
                                }
                                char[] buffer = parser.chars;
                                if (buffer[next] != ' ') {
                                    break;
                                }
                                buffer[parser.end++] = ' ';
                                parser.pos = next + 1;
                            }
                            char following;
                            if (next == length || (following = parser.chars[next]) == ',' || following == '+' || following == ';') {
                                value = new String(parser.chars, parser.start, parser.cursor - parser.start);
                                break;
                            }
                        }
                    } else {
                        // A separator right after the type gives an empty value, and an empty CN
                        // then fails matchHostname.
                        value = "";
                    }
                    // The first CN reached wins; later CN attributes are never read.
                    if ("cn".equalsIgnoreCase(attributeType)) {
                        break search;
                    }
                    // Otherwise ',', ';' or '+' must follow the value, and each counts as a
                    // separator between attributes. End of input here ends the search with no CN.
                    int separatorPos = parser.pos;
                    if (separatorPos >= length) {
                        break;
                    }
                    char separator = parser.chars[separatorPos];
                    if (separator != ',' && separator != ';' && separator != '+') {
                        throw new IllegalStateException("Malformed DN: ".concat(dn));
                    }
                    parser.pos = separatorPos + 1;
                    // Another attribute type must follow a separator, so a trailing separator is
                    // rejected as malformed.
                    attributeType = parser.nextAttributeType();
                    if (attributeType == null) {
                        throw new IllegalStateException("Malformed DN: ".concat(dn));
                    }
                }
            }
            // Reached only when the loop ends without a CN, or when the DN has no attribute.
            value = null;
        }
        if (value != null) {
            return matchHostname(lowerCase, value);
        }
        return false;
    }

    /**
     * Compares an already lowercased host with a certificate name that may start with one wildcard
     * label. Null or empty inputs, names that start with '.' and names that end in ".." are
     * rejected before any comparison.
     */
    public static boolean matchHostname(String hostname, String pattern) {
        if (hostname == null || hostname.length() == 0 || hostname.startsWith(".") || hostname.endsWith("..") || pattern == null || pattern.length() == 0 || pattern.startsWith(".") || pattern.endsWith("..")) {
            return false;
        }
        // Both sides get a trailing dot so absolute and relative forms compare equal:
        // "example.com" and "example.com." both become "example.com.".
        if (!hostname.endsWith(".")) {
            hostname = hostname + '.';
        }
        if (!pattern.endsWith(".")) {
            pattern = pattern + '.';
        }
        String lowerCase = pattern.toLowerCase(Locale.US);
        // Without '*', only exact equality counts.
        if (!lowerCase.contains("*")) {
            return hostname.equals(lowerCase);
        }
        // A wildcard counts only as the whole leftmost label "*." with no other '*' (42 is '*').
        // The pattern "*." on its own is refused, and a host shorter than the pattern cannot
        // match.
        if (!lowerCase.startsWith("*.") || lowerCase.indexOf(42, 1) != -1 || hostname.length() < lowerCase.length() || "*.".equals(lowerCase)) {
            return false;
        }
        // The suffix keeps the dot after '*', so the host must end with it, and the part left over
        // (the label the wildcard covers) must contain no '.' (46). Example: "a.example.com."
        // against "*.example.com." gives suffix ".example.com." and a prefix of 14 − 13 = 1
        // character, "a", so it matches; "b.a.example.com." leaves "b.a" and fails.
        String substring = lowerCase.substring(1);
        if (!hostname.endsWith(substring)) {
            return false;
        }
        int length = hostname.length() - substring.length();
        if (length <= 0 || hostname.lastIndexOf(46, length - 1) == -1) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean verify(String host, SSLSession session) {
        try {
            // Only the first peer certificate is checked. An unverified peer
            // (SSLPeerUnverifiedException is an SSLException) gives false, but an
            // IllegalStateException from a malformed subject DN is not caught and propagates out
            // of this method.
            return verifyHostname(host, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }
}

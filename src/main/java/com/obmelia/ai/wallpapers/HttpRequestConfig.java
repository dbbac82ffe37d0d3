/*
 * Keeps four parts of an HTTP request: name, headers, params and body. The method and type are
 * checked for null, and the two lists are stored as given rather than copied.
 */
package com.obmelia.ai.wallpapers;

import java.util.ArrayList;
import java.util.List;

public final class HttpRequestConfig {
    public final String name;
    public final List headers;
    public final List params;
    public final String body;

    public HttpRequestConfig(String str, HttpMethod method, BodyType type, String str2, ArrayList arrayList, ArrayList arrayList2, String str3, String str4, String str5) {
        NullChecks.requireParam(method, "method");
        NullChecks.requireParam(type, "type");
        this.name = str;
        this.headers = arrayList;
        this.params = arrayList2;
        this.body = str5;
    }
}

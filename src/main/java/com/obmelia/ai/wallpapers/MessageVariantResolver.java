/*
 * Chooses the text of a message variant. It checks the groups "android", "app" and "all" in that
 * order, and the first one present in msg.getVariants() decides the result. Within that group, the
 * entry for the context's language is used, or the "default" entry otherwise. If no group is
 * present, it returns null.
 */
package com.obmelia.ai.wallpapers;

import java.util.List;
import java.util.Map;

public final class MessageVariantResolver {
    private static final List PREFERRED_VARIANT_ORDER = Helpers.listOf("android", "app", "all");
    public static final MessageVariantResolver INSTANCE = new MessageVariantResolver();

    private MessageVariantResolver() {
    }

    public final String variantIdForMessage(final Message msg, final LanguageContext languageContext) {
        PurchaseSignatureVerifier.checkParameterIsNotNull(msg, "message");
        PurchaseSignatureVerifier.checkParameterIsNotNull(languageContext, "languageContext");
        // Casts to AndroidLanguageContext, so any other LanguageContext implementation throws
        // ClassCastException here.
        String s = ((AndroidLanguageContext) languageContext).getLanguage();

        for (Object aPREFERRED_VARIANT_ORDER : MessageVariantResolver.PREFERRED_VARIANT_ORDER) {
            String key = (String) aPREFERRED_VARIANT_ORDER;
            if (msg.getVariants().containsKey(key)) {
                Object object = msg.getVariants().get(key);
                Map variantMap = (Map) object;
                String variant;
                // With variants {"app": {"en": "Hi", "default": "Hello"}} and language "fr", this
                // returns "Hello". Later groups are not consulted, even if the chosen entry is
                // null.
                if (!variantMap.containsKey(s)) {
                    variant = "default";
                } else {
                    variant = s;
                }
                Object obj = variantMap.get(variant);
                return (String) obj;
            }
        }

        return null;
    }
}

package com.obmelia.ai.wallpapers;

/**
 * One collection from the category list reply, shown as a card in the collections tab and handed
 * to CollectionInnerActivity when the card is tapped.
 */
public class CategoryItem {
    /** "id": the collection id, also its sku id. */
    public String skuId;
    /** "category_url": the cover image. */
    public String imageUrl;
    /** "category_name". */
    public String name;
    /** "category_tagline"; "" when absent. */
    public String tagline;
    /** "wallpaper_count". */
    public int count;
    /** "is_featured": 0 for a free collection. */
    public int isFeatured;
}

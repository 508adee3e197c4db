package ads

/**
 * Where an ad slot sits: a banner between items, or inside an article.
 */
enum class AdPlacement {
    BANNER,
    ARTICLE,
}

package app.sports.util.misc

/**
 * ListCategory 枚举
 *
 * - Teams：球队
 * - Player：球员
 * - League：联赛
 */
enum class ListCategory {
    /**
     * Ordinals follow this declaration order, so reordering changes them.
     */
    Teams,
    Player,
    League
}

package app.sports.util.misc

/**
 * MatchFilter 枚举
 *
 * - ALL：全部
 * - Ongoing：进行中
 * - Bytime：按时间
 * - Result：结果
 * - Follow：关注
 */
enum class MatchFilter {
    /**
     * Ordinals follow this declaration order, so reordering changes them.
     */
    ALL,
    Ongoing,
    Bytime,
    Result,
    Follow
}

package app.sports.util.misc

/**
 * 当 equals 为 true 返回 score，否则返回 def
 */
internal class ConditionalString(
    private val equals: () -> Boolean,
    private val score: String,
    private val def: String
) : () -> String {
    /**
     * equals is evaluated on every call, so the result can change between calls.
     */
    override operator fun invoke() = if (equals.invoke()) score else def
}

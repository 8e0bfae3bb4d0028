/*
 * Holds page and size, each defaulting to -1 when not given.
 */
package e.a.a.event

class QueryParams(
        val page: Int = -1,
        val size: Int = -1,
)

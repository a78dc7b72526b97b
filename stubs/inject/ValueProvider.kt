// Stand-in for javax.inject's Provider as the merged callbacks name it.
package inject

interface ValueProvider {
    fun get(): Any?
}

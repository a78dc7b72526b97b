/*
 * A class with only a private constructor, so no outside code can create instances.
 */
package support

class NonInstantiable private constructor()

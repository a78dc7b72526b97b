package cache

/** Stand-in for a Compose foundation lazy-list internal (not served): a cache of [capacity] entries, only held. */
class BoundedCache(val capacity: Int)

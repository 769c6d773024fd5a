package lib.collection

/** A plain hash map (put, get; null for a missing key), as the resource tables use it. */
class SimpleMap<K, V> : HashMap<K, V>()

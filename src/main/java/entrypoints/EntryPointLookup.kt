package entrypoints

import dagger.hilt.EntryPoints

/** Hilt's EntryPoints.get with the entry point's type first. */
object EntryPointLookup {
    fun <T> get(type: Class<T>, owner: Any): T = EntryPoints.get(owner, type)
}

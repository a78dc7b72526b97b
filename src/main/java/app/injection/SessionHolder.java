/*
 * Keeps a bt.d_2 component. The constructor leaves the scope, repository, cache store, both maps
 * and the key null for other code to set.
 */
package app.injection;

import app.autocomplete.n0_2;

import java.util.Map;

import ns.j6_2;

import kotlinx.coroutines.CoroutineScope;

import ru.CacheStore;

public final class SessionHolder implements n0_2 {
    public CoroutineScope dataSource;
    public j6_2 repository;
    public CacheStore cacheStore;
    public Map cacheMap;
    public Map pendingMap;
    public String key;
    public final bt.d_2 component;

    public SessionHolder(bt.d_2 component) {
        this.component = component;
    }
}

package app.typecache;

import keys.ClassKey;

import collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import resolution.Resolution;
import resolution.Rule;

import policy.DefaultPolicy;

public final class TypeCache {
		/** Stored in place of a missing resolution. */
		public static final Resolution DEFAULT = new Resolution(
				Object.class,
				Object.class,
				Object.class,
				Collections.singletonList(new Rule(
						Object.class,
						Object.class,
						Object.class,
						Collections.emptyList(),
						new DefaultPolicy(),
						null
				)),
				null
		);

		public final ArrayMap cache = new ArrayMap();

		public final AtomicReference pending = new AtomicReference();

	public void register(Class<?> a, Class<?> b, Class<?> c, Resolution resolution) {
		// Writes lock on the cache object itself, so any other code using cache must lock that
		// same object.
		synchronized (cache) {
			// A null resolution is stored as the shared DEFAULT, so this method never puts null
			// into the cache.
			cache.put(new ClassKey(a, b, c), resolution == null ? DEFAULT : resolution);
		}
	}
}

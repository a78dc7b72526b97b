package app.typecache;

import com.bumptech.glide.util.MultiClassKey;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public final class TypeCache {
		/** Stored in place of a missing load path. */
		public static final LoadPath DEFAULT = new LoadPath(
				Object.class,
				Object.class,
				Object.class,
				Collections.singletonList(new DecodePath(
						Object.class,
						Object.class,
						Object.class,
						Collections.emptyList(),
						new UnitTranscoder(),
						null
				)),
				null
		);

		public final ArrayMap cache = new ArrayMap();

		public final AtomicReference pending = new AtomicReference();

	public void register(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, LoadPath loadPath) {
		// Writes lock on the cache object itself, so any other code using cache must lock that
		// same object.
		synchronized (cache) {
			// A null load path is stored as the shared DEFAULT, so this method never puts null
			// into the cache.
			cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), loadPath == null ? DEFAULT : loadPath);
		}
	}
}

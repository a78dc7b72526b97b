/*
 * Parcelable marker type for the session values that SessionCleanup reads from saved state.
 */
package app.analytics;

import android.os.Parcelable;

public interface SessionState extends Parcelable {
}

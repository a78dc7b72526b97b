// Stand-in for Firebase Auth's backend response (not served).
package com.google.android.gms.internal.firebase_auth_api;

public class zzahs {
}

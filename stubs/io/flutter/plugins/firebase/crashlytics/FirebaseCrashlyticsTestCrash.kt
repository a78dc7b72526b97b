// Stand-in for the Crashlytics plugin's test crash (not served).
package io.flutter.plugins.firebase.crashlytics

class FirebaseCrashlyticsTestCrash : RuntimeException("This is a test crash caused by calling .crash() in Dart.")

// Stand-in for the Flutter loader's settings as R8 placed them here (the engine is not served).
package app.tasks

class FlutterLoaderSettings(@JvmField val appBundlePath: String)

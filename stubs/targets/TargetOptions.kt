// Stand-in for CameraX's target options (not served): the use case's class and name.
package targets

import camera.Option

object TargetOptions {
    val TARGET_CLASS = Option("camerax.core.target.class")
    val TARGET_NAME = Option("camerax.core.target.name")
}

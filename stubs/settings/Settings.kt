package settings

/** Stand-in for the image-picker plugin's settings (not served). */
class Settings

// Stand-in for androidx.core's accessibility node provider wrapper before API 26 (private there).
package legacy

class LegacyProviderWrapper(source: app.compat.CompatHolder) : accessibility.ProviderWrapper(source)

// Stand-in for a Media3 renderer input that a compat holder of kind 23 keeps (not identified).
package renderers

class RendererInput

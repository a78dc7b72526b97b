// Stand-in for a Media3 pipeline stage that a compat holder of kind 22 keeps (not identified).
package pipeline

class PipelineStage

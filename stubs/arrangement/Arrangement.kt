// Compose foundation's column scope under the name of the renamed lambdas (not served for Android).
package arrangement

/** The receiver of a column's content. */
class ColumnContentScope

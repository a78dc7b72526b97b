package app.dordevik

import app.results.EightProviderArgs

/** The consent view model's factory as the feature graph binds it: a = the providers of its eight dependencies. */
class z_2(@JvmField val a: EightProviderArgs)

package app.dordevik

import app.results.EightProviderArgs

/** The consent view model's factory as the feature graph binds it: the providers of its eight dependencies. */
class ConsentViewModelFactory(@JvmField val providers: EightProviderArgs)

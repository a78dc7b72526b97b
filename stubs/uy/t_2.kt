// Stand-in for kotlinx.coroutines' ScopeCoroutine as R8 names it (internal there, so no served job
// is one): the job of a scope builder, which the flow's context check walks past.
package uy

interface t_2 : kotlinx.coroutines.Job

/*
 * Wraps a geochat problem for display and forwards a tapped view, together with the problem, to
 * the constructor callback.
 */
package ru.renviria.moshelper.ui.viewmodel

import android.view.View

import ru.telralor.pakpm.data.models.GeochatProblem

class GeochatProblemViewModel(private val problem: GeochatProblem, private val onSelected: (View, GeochatProblem) -> Any) {

    val icon = problem.picture

    val title = problem.name

    fun onSelected(view: View) = onSelected.invoke(view, problem)
}

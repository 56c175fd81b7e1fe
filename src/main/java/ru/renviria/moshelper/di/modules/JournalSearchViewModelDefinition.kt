/*
 * Builds a JournalSearchViewModel for Koin by resolving an ApiInterface and a Jackson ObjectMapper
 * from the scope; caller parameters are ignored.
 */
package ru.renviria.moshelper.di.modules

import com.fasterxml.jackson.databind.ObjectMapper
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import ru.renviria.moshelper.ui.viewmodel.journal.JournalSearchViewModel
import ru.telralor.pakpm.data.network2.ApiInterface

internal object JournalSearchViewModelDefinition : Function2<Scope, ParametersHolder, JournalSearchViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): JournalSearchViewModel {
        // The explicit type arguments fix which definitions are fetched, because the locals carry
        // no declared type.
        val retroService = p1.get<ApiInterface>()
        val objectMapper = p1.get<ObjectMapper>()
        return JournalSearchViewModel(retroService, objectMapper)
    }
}

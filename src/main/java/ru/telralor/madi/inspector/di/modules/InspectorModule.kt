package ru.telralor.madi.inspector.di.modules

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ru.telralor.madi.inspector.common.ProtocolForms
import ru.telralor.madi.inspector.domain.CancelFixationUseCase
import ru.telralor.madi.inspector.domain.ClearCacheUseCase
import ru.telralor.madi.inspector.domain.CopyFixationUseCase
import ru.telralor.madi.inspector.domain.DialPhoneUseCase
import ru.telralor.madi.inspector.domain.DownloadDocumentUseCase
import ru.telralor.madi.inspector.domain.GenerateDocumentNumberUseCase
import ru.telralor.madi.inspector.domain.InterruptFixationUseCase
import ru.telralor.madi.inspector.domain.OpenWebSiteUseCase
import ru.telralor.madi.inspector.domain.UploadFixationUseCase
import ru.telralor.madi.inspector.services.InspectorService
import ru.telralor.madi.inspector.services.OffensesService
import ru.telralor.madi.inspector.vm.CheckFragmentViewModel
import ru.telralor.madi.inspector.vm.CreateProtocolDialogViewModel
import ru.telralor.madi.inspector.vm.DirectoryFragmentViewModel
import ru.telralor.madi.inspector.vm.DocumentsFragmentViewModel
import ru.telralor.madi.inspector.vm.OffenseTypeFragmentViewModel
import ru.telralor.madi.inspector.vm.PDFFragmentViewModel
import ru.telralor.madi.inspector.vm.ProtocolActivityViewModel
import ru.telralor.madi.inspector.vm.ProtocolCancelDialogViewModel
import ru.telralor.madi.inspector.vm.ProtocolFragmentViewModel
import ru.telralor.madi.inspector.vm.ProtocolPageFragmentViewModel
import ru.telralor.madi.inspector.vm.ProtocolPrintingActivityViewModel
import ru.telralor.madi.inspector.vm.ProtocolTypeFragmentViewModel
import ru.telralor.madi.inspector.vm.SettingsFragmentViewModel
import ru.telralor.madi.inspector.vm.conditions.PhotoDelayConditionViewModel
import ru.telralor.madi.inspector.vm.fixation.FixationActivityViewModel
import ru.telralor.madi.inspector.vm.fixation.FixationNumberFragmentViewModel
import ru.telralor.madi.inspector.vm.fixation.FixationPhotoFragmentViewModel
import ru.telralor.madi.inspector.vm.fixation.FixationVideoFragmentViewModel
import ru.telralor.pakpm.data.di.mapStyleQualifier

/**
 * The inspector's services, use cases and view models. Parameters passed with parametersOf are
 * read by position, in the order the screens pass them.
 */
val inspectorModule = module {
    single { OffensesService(androidContext(), get()) }
    single { ProtocolForms(androidContext(), get(), get()) }
    single { InspectorService(androidContext(), get(), get(), get(), get(), get(), get()) }

    single { CancelFixationUseCase(androidContext(), get(), get(), get(), get()) }
    single { InterruptFixationUseCase(androidContext(), get(), get(), get()) }
    single { UploadFixationUseCase(androidContext(), get(), get(), get(), get()) }
    single { CopyFixationUseCase(androidContext(), get()) }
    single { GenerateDocumentNumberUseCase(androidContext(), get()) }
    single { DownloadDocumentUseCase(get()) }
    single { ClearCacheUseCase(androidContext()) }
    single { DialPhoneUseCase() }
    single { OpenWebSiteUseCase() }

    viewModel { FixationActivityViewModel(get(), get()) }
    viewModel { FixationNumberFragmentViewModel() }
    viewModel { FixationPhotoFragmentViewModel() }
    viewModel { FixationVideoFragmentViewModel() }
    viewModel { PhotoDelayConditionViewModel(androidContext(), get()) }
    viewModel { CheckFragmentViewModel(it[0]) }
    viewModel { OffenseTypeFragmentViewModel(it[0]) }
    viewModel { DocumentsFragmentViewModel(get(), androidContext(), get(), get(), get()) }
    viewModel { DirectoryFragmentViewModel(get()) }
    viewModel { PDFFragmentViewModel() }
    viewModel { SettingsFragmentViewModel(get(), get(), get(), get(), androidContext()) }
    viewModel { ProtocolActivityViewModel(get(), get(), get()) }
    viewModel { ProtocolTypeFragmentViewModel(it[0], get()) }
    viewModel {
        ProtocolFragmentViewModel(it[0], it[1], get(), get(), get(), get(), get(), get(mapStyleQualifier))
    }
    viewModel { ProtocolPageFragmentViewModel(it[0]) }
    viewModel { ProtocolCancelDialogViewModel() }
    viewModel { CreateProtocolDialogViewModel() }
    viewModel { ProtocolPrintingActivityViewModel(androidContext(), get(), get(), get(), get()) }
}

package common

import org.koin.dsl.module
import ru.renviria.moshelper.BuildConfig
import ru.telralor.pakpm.data.di.isDebugQualifier

/**
 * Values every module reads: the debug flag that the data, network and shared modules look up.
 */
val commonModule = module {
    single(isDebugQualifier) { BuildConfig.DEBUG }
}

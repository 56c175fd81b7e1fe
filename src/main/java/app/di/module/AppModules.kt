/*
 * Declares the app-level Koin module, whose block registers no definitions.
 */
package app.di.module

import org.koin.dsl.module

val appModule = module {

}

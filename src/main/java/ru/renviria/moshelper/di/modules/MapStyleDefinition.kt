/*
 * Provides the light map style to Koin as a JSON string, and each call returns the same file-level
 * constant.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * This has the same shape as the dark style, but with hue 0 and lightness 0.3; poi features are
 * hidden in both.
 */
private val lightMapStyle = "[{\"featureType\":\"all\",\"stylers\":{\"hue\":\"0\",\"saturation\":\"-1.0\",\"lightness\":\"0.3\"}},{\"featureType\":\"poi\",\"stylers\":{\"visibility\":\"off\"}}]"

internal object MapStyleDefinition: Function2<Scope, ParametersHolder, String>{
    override fun invoke(
            p1: Scope,
            p2: ParametersHolder
    ): String {
        return lightMapStyle
    }
}

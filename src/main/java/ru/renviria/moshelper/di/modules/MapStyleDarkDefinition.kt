/*
 * Provides the dark map style to Koin as a JSON string, and each call returns the same file-level
 * constant.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Lightness -0.3 here, against 0.3 in the light style, is the main difference between the two.
 */
private val darkMapStyle = "[{\"featureType\":\"all\",\"stylers\":{\"hue\":\"-0.8\",\"saturation\":\"-1.0\",\"lightness\":\"-0.3\"}},{\"featureType\":\"poi\",\"stylers\":{\"visibility\":\"off\"}}]"

internal object MapStyleDarkDefinition: Function2<Scope, ParametersHolder, String>{
    override fun invoke(
            p1: Scope,
            p2: ParametersHolder
    ): String {
        return darkMapStyle
    }
}

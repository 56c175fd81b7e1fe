/*
 * Lets Jackson read a stored JSON string back into an InspectorProfileResponse.
 */
package ru.telralor.madi.inspector.services

import com.fasterxml.jackson.core.type.TypeReference
import ru.telralor.pakpm.data.network2.models.inspector.InspectorProfileResponse

class InspectorProfileTypeRef : TypeReference<InspectorProfileResponse>()

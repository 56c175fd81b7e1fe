/*
 * Carries the generic map type Jackson needs to read stored field values.
 */
package ru.telralor.madi.inspector.services

import com.fasterxml.jackson.core.type.TypeReference

class FieldsValuesTypeRef : TypeReference<Map<String, Any>>()

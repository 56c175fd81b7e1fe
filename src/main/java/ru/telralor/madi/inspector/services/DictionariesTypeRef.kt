/*
 * Keeps the full generic map type so Jackson can build dictionaries from JSON.
 */
package ru.telralor.madi.inspector.services

import com.fasterxml.jackson.core.type.TypeReference

class DictionariesTypeRef : TypeReference<Map<String, List<Map<String, Any>>>>()
